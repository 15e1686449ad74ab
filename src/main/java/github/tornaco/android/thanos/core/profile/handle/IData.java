/*
 * Most calls come in three forms: no argument for the default, a subscription id, or a slot index.
 * The network type can also be set per phone id. Airplane mode can only be read. Setters take a
 * network type and getters return a preferred network mode, both as plain ints.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "data": mobile data, preferred network type and airplane mode, per
 * subscription, slot or phone.
 */
public interface IData {
    boolean isAirplaneModeEnabled();

    boolean isDataEnabled();

    boolean isDataEnabledForSlot(int slot);

    void setDataEnabled(boolean enabled);

    void setDataEnabled(int subId, boolean enabled);

    void setDataEnabledForSlot(int slot, boolean enabled);

    int getCurrentPreferredNetworkMode();

    int getCurrentPreferredNetworkMode(int subId);

    int getCurrentPreferredNetworkModeForSlot(int slot);

    void setDataNetworkType(int networkType);

    void setDataNetworkTypeForPhone(int phoneId, int networkType);

    void setDataNetworkTypeForSlot(int slot, int networkType);
}
