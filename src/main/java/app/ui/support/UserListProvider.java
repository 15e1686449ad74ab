/*
 * Wraps the data passed to BaseMapper as a UserList, casting it unchecked to a list of UserInfo.
 */
package app.ui.support;

import android.content.pm.UserInfo;

import java.util.List;

public final class UserListProvider extends BaseMapper {
    @Override
    public final UserList createUserList() {
        return new UserList((List<UserInfo>) this.data);
    }

    public UserListProvider(Object data, int i) {
        super(data, i);
    }
}
