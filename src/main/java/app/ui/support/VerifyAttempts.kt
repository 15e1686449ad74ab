@file:JvmName("VerifyAttempts")

package app.ui.support

/**
 * Failed verify calls since the last handled answer: DeviceApiLambda adds one when its call fails,
 * SwitchDispatcher kind 7 sets it back to 0 once the answer (RR) has been handled. Nothing in the
 * tree reads it. (The compiled app kept it as a static of the merged class CursorUtils, sCounter.)
 */
@JvmField
var counter: Int = 0
