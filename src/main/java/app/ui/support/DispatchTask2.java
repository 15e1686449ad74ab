/*
 * Runs one of several small actions chosen by the kind value, reading its inputs from three
 * untyped slots that each branch casts to the types it needs. Kind 0 builds a
 * TypeParameterTypeConstructor, kind 1 parses a byte stream with a registry, kind 2 resolves a
 * reflective generic supertype, kind 3 builds a LazyValue, kinds 4 and 5 clear a MutableState flag
 * and run a callback, and any other kind toggles or refreshes app package selection. A caller must
 * fill the slots to match the casts of the kind it picks, or invoke fails with a
 * ClassCastException.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.appcompat.app.AppCompatActivity;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class DispatchTask2 implements Provider2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Any kind can be set here, and nothing checks that the slot contents fit that kind's casts.
    */
   public DispatchTask2(Object first, Object second, int kind, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 0, and the parameter order differs from the slot order: the descriptor goes to
    * third, storage to first and manager to second, matching the casts in case 0.
    */
   public DispatchTask2(TypeParameterDescriptor descriptor, StorageBase storage, MultiFunction2 manager) {
      this.kind = 0;
      this.third = descriptor;
      this.first = storage;
      this.second = manager;
   }

   @Override
   public final Object invoke() {
      // Kinds outside 0 to 5 are not rejected; they all run the default branch.
      switch(this.kind) {
         case 0:
            return new TypeParameterTypeConstructor((TypeParameterDescriptor)this.third, (StorageBase)this.first, (MultiFunction2)this.second);
         case 1:
            // The parse registry is reached through the ServiceHolder's provider value, so that
            // provider must already hold a ServiceFactory.
            ResultRegistry registry = ((ServiceFactory)((ServiceHolder)this.third).provider.value).registry;
            ByteArrayInputStream stream = (ByteArrayInputStream)this.second;
            return ((MessageParser)this.first).parseFrom(stream, registry);
         case 2:
            DeclarationDescriptor descriptor = ((KotlinType)this.first).getConstructor().getDeclarationDescriptor();
            // Only a Scope descriptor can be mapped to a Java class; every other descriptor ends
            // in an AppError.
            if (descriptor instanceof Scope) {
               Class superclass = JvmClassMapper.toJavaClass((Scope)descriptor);
               SubclassInfo subclassInfo = (SubclassInfo)this.second;
               if (superclass != null) {
                  JavaClassHolder holder = (JavaClassHolder)this.third;
                  // The direct superclass is tried first, and its generic form keeps any type
                  // arguments the plain Class would drop.
                  boolean isSuperclass = Intrinsics.areEqual(holder.javaClass.getSuperclass(), superclass);
                  Class holderClass = holder.javaClass;
                  Type supertype;
                  if (isSuperclass) {
                     supertype = holderClass.getGenericSuperclass();
                     Intrinsics.checkNotNull(supertype);
                     return supertype;
                  } else {
                     Class[] interfaces = holderClass.getInterfaces();
                     Intrinsics.checkNotNullExpressionValue(interfaces, "getInterfaces(...)");
                     // Java reflection lists getInterfaces and getGenericInterfaces in the same
                     // order, so for interfaces [A, B] and a target of B, index 1 picks the
                     // generic form of B.
                     int index = ProcessPssUtils.indexOf(interfaces, superclass);
                     if (index >= 0) {
                        supertype = holderClass.getGenericInterfaces()[index];
                        Intrinsics.checkNotNull(supertype);
                        return supertype;
                     } else {
                        throw new AppError("No superclass of " + subclassInfo + " in Java reflection for " + descriptor);
                     }
                  }
               } else {
                  throw new AppError("Unsupported superclass of " + subclassInfo + ": " + descriptor);
               }
            } else {
               throw new AppError("Supertype not a class: " + descriptor);
            }
         case 3:
            LazyMemberScope scope = (LazyMemberScope)this.first;
            StorageManagerImpl storageManager = ((EnhancementState)scope.context.enhancement).storageManager;
            DispatchTask3 task = new DispatchTask3(24, scope, (ObjectRef)this.third, false);
            return new LazyValue(storageManager, task);
         case 4:
            ((MutableState)this.third).setValue(false);
            ((Function1)((Pair2)this.first).getSecondValue()).invoke((AppCompatActivity)this.second);
            return Unit.INSTANCE;
         case 5:
            ((MutableState)this.third).setValue(false);
            Function1 callback = (Function1)this.first;
            // The callback slot may be null here; the flag is still cleared.
            if (callback != null) {
               callback.invoke((FeatureItem)this.second);
            }

            return Unit.INSTANCE;
         default:
            if (((AppSelectionState)((State)this.third).getValue()).isEditingMode) {
               ((SyncController)this.first).refreshState();
            } else {
               FlowTransform stateFlow = ((SyncController)this.first).selectedPkgs;

               Object current;
               AppSelectionState updated;
               // Compare-and-set retry loop: if another writer changes the value between the read
               // and the set, the copy is rebuilt from the fresh value, so that update is not
               // lost.
               do {
                  current = stateFlow.getValue();
                  updated = (AppSelectionState)current;
                  updated = AppSelectionState.copy$default(updated, true, null, 5);
               } while(!stateFlow.compareAndSet(current, updated));

               SyncController controller = (SyncController)this.first;
               AppInfo app = (AppInfo)this.second;
               Intrinsics.checkNotNullParameter(app, "app");
               // A null Pkg fails the check below before togglePkg is reached.
               Pkg pkg = Pkg.fromAppInfo(app);
               Intrinsics.checkNotNull(pkg);
               controller.togglePkg(pkg);
            }

            return Unit.INSTANCE;
      }
   }
}
