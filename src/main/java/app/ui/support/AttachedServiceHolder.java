/*
 * Sorts each object passed to attachService by comparing its class with the AMS, active-services,
 * NMS and WMS classes loaded through that object's own class loader, and keeps the ones it
 * recognises. AMS, NMS and WMS objects are stored in fields. AMS and active-services objects also
 * get proxies placed in hookState. getLifeCycleService depends on an AMS object having been
 * attached first, because it resolves everything through that object's class loader.
 */
package app.ui.support;

import android.util.Log;

import java.util.Optional;
import github.tornaco.android.thanos.services.patch.common.LocalServices;
import github.tornaco.android.thanos.services.patch.common.am.XAMS;
import github.tornaco.android.thanos.services.patch.common.notification.NMSHelper;
import github.tornaco.android.thanos.services.patch.common.wm.ATMLifeCycleHelper;
import github.tornaco.android.thanos.services.patch.common.wm.XWindowManagerService;

import util.XposedHelpers;

public final class AttachedServiceHolder extends PlaybackState {
   public Object amsService;
   public Object nmsService;
   public final SizeSpec2 hookState;
   public Object wmsService;

   public AttachedServiceHolder(
      StartGuard s
   ) {
      super(s);
      this.hookState = new SizeSpec2();
   }

   public final Object getLifeCycleService() {
      // Returns null until attachService has stored an AMS object, and also when the local
      // services registry has no entry for the lifecycle class.
      Object ams = this.amsService;
      if (ams == null) {
         return null;
      } else {
         LocalServices localServices = new LocalServices(ams.getClass().getClassLoader());
         ATMLifeCycleHelper atmHelper = ATMLifeCycleHelper.INSTANCE;
         Class c = atmHelper.lifeCycleClass(ams.getClass().getClassLoader());
         Optional helper = localServices.getService(c);
         if (helper.isPresent()) {
            Object service = helper.get();
            return atmHelper.getService(service);
         } else {
            return null;
         }
      }
   }

   /**
    * Branches are tested in order and the first match wins; an object matching none is only logged
    * and changes no field. A null argument throws NullPointerException at the first getClass call.
    */
   public final void attachService(Object service) {
      AppLogger.LOGW("attachService: " + service);
      if (Dispatcher4.isSameClass(XAMS.INSTANCE.amsClass(service.getClass().getClassLoader()), service.getClass())) {
         AppLogger.LOGW("attachService install _ams");
         this.amsService = service;
         AppLogger.LOGW("onAttachService onAttachAMS");
         this.hookState.amsProxy = new AmsServiceProxy(service, 4);
      } else if (Dispatcher4.isSameClass(XAMS.INSTANCE.activeServicesClass(service.getClass().getClassLoader()), service.getClass())) {
         AppLogger.LOGW("onAttachService onAttachActiveService");
         ServiceProxy proxy = new ActiveServicesProxy(service, 4);
         // If reading the field throws, the error is logged and the proxy keeps the original
         // object as its target; the proxy is stored in hookState either way.
         try {
            // ActiveServicesManager keeps the real services object in mMainServices
            if (service.getClass().getName().contains("com.android.server.am.ActiveServicesManager")) {
               AppLogger.LOGI("ActiveServicesProxy fix reference for 360OS!!!");
               Object mainServices = XposedHelpers.getObjectField(service, "mMainServices");
               if (mainServices != null) {
                  proxy.target = mainServices;
                  AppLogger.LOGI("ActiveServicesProxy fix reference for 360OS by: ".concat(String.valueOf(mainServices)));
               }
            }
         } catch (Throwable e) {
            ErrorLogger.log("ActiveServicesProxy fail fix for 360OS!!: ", Log.getStackTraceString(e));
         }
         this.hookState.activeServicesProxy = proxy;
      } else if (Dispatcher4.isSameClass(NMSHelper.INSTANCE.nmsClass(service.getClass().getClassLoader()), service.getClass())) {
         AppLogger.LOGW("attachService install _nms");
         this.nmsService = service;
      } else if (Dispatcher4.isSameClass(XWindowManagerService.wmsClass(service.getClass().getClassLoader()), service.getClass())) {
         AppLogger.LOGW("attachService install _wms");
         this.wmsService = service;
      }
   }
}
