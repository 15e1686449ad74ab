/*
 * Declares the verifyCodeBinding call, sending a uuid and device id and returning a wrapped common
 * response.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.CommonApiResWrapper;

public interface VerifyCodeApi {

  @Endpoint("verifyCodeBinding")
  ApiCall<CommonApiResWrapper> verifyCode(@Param("uuid") String uuid, @Param("deviceId") String deviceId);
}
