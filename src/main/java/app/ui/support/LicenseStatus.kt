/*
 * Five states of a licence check; the enum carries no data or behaviour.
 */
package app.ui.support

/**
 * The state of a Play licence check (LicenseResultHandler maps the checker's response codes:
 * 561 not licensed, 291 retry, that is no answer from the licensing service, others a failure).
 */
enum class LicenseStatus {
    CHECKING,
    SUCCESS,
    FAIL,
    FAIL_NOT_LICENSED,
    FAIL_NETWORK,
}
