/*
 * Runs one fixed activity action per instance, chosen by actionId: open the restart screen, open
 * SubscribeActivity, finish the activity, or start an ActivityLauncher request. Ids pair up, so 0
 * and 5, 1 and 6, and 4 with any unlisted id do the same thing, while 2, 3, 7 and 8 all finish.
 * Every invoke returns Unit.
 */
package app.ui.support;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import github.tornaco.android.thanos.support.subscribe.SubscribeActivity;

import kotlin.Unit;

/**
 * actionId picks the action on each invoke(); the second constructor ignores its owner argument.
 * The restart screen (now.fortuitous.thanos.main.NeedToRestartActivity) stands only as a name, so
 * it is addressed by class name.
 */
public final class ProfileClickLambda implements Provider2 {
    /**
     * Any int is accepted; values outside 0 to 8 fall to the default branch.
     */
    public final int actionId;
    public final AppCompatActivity activity;

    public ProfileClickLambda(AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appCompatActivity;
    }

    public ProfileClickLambda(SetupViewModel owner, AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // setClassName with the activity as the context builds an explicit intent for the
                // named class within the activity's own package.
                appCompatActivity.startActivity(new Intent().setClassName(appCompatActivity, "now.fortuitous.thanos.main.NeedToRestartActivity"));
                return result;
            case 1:
                appCompatActivity.startActivity(new Intent(appCompatActivity, SubscribeActivity.class));
                return result;
            case 2:
                appCompatActivity.finish();
                return result;
            case 3:
                appCompatActivity.finish();
                return result;
            case 4:
                // A fresh launcher is built on each invoke, so nothing carries over between calls.
                new ActivityLauncher(appCompatActivity, new DefaultValueFactory(22)).request(29);
                return result;
            case 5:
                appCompatActivity.startActivity(new Intent().setClassName(appCompatActivity, "now.fortuitous.thanos.main.NeedToRestartActivity"));
                return result;
            case 6:
                appCompatActivity.startActivity(new Intent(appCompatActivity, SubscribeActivity.class));
                return result;
            case 7:
                appCompatActivity.finish();
                return result;
            case 8:
                appCompatActivity.finish();
                return result;
            default:
                new ActivityLauncher(appCompatActivity, new DefaultValueFactory(22)).request(29);
                return result;
        }
    }
}
