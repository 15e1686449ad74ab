package app.ui.support;



import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.thanos.android.ops2.byop.AppListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several small deferred tasks, selected by {@link #caseIndex}, on the two captured arguments.
 */
public final class DispatchTask3 implements Provider2 {
    /**
     * Selects the branch in invoke. Values 0 to 27 each have their own branch, and any other value
     * runs the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask3(int caseIndex, Object arg0, Object arg1) {
        this.caseIndex = caseIndex;
        this.firstArg = arg0;
        this.secondArg = arg1;
    }

    // Stores the two arguments in the opposite order from the three-argument constructor.
    public DispatchTask3(int caseIndex, Object arg0, Object arg1, boolean ignored) {
        this.caseIndex = caseIndex;
        this.firstArg = arg1;
        this.secondArg = arg0;
    }

    // The field member is not used.
    public DispatchTask3(LazyMemberScope lazyMemberScope, FieldMember fieldMember, ElementRef elementRef) {
        // Fixed to branch 24. There arg0 must be the LazyMemberScope and arg1 the ElementRef,
        // which is why they are stored crosswise.
        this.caseIndex = 24;
        this.secondArg = lazyMemberScope;
        this.firstArg = elementRef;
    }

    @Override
    public final Object invoke() {
        List emptyList = Collections3.EMPTY;
        IOException e = null;
        Unit unit = Unit.INSTANCE;
        // In this method arg0 reads secondArg and arg1 reads firstArg. With the three-argument
        // constructor, arg0 is therefore the constructor's last argument and arg1 its first, and
        // each branch casts them on that basis.
        Object arg0 = this.secondArg;
        Object arg1 = this.firstArg;
        switch (this.caseIndex) {
            case 0:
                TypeAttributeSet.COMPANION.getClass();
                TypeAttributeSet attributes = TypeAttributeSet.DEFAULT;
                ClassifierRef classifier = ((ClassifierOwner) arg1).getClassifier();
                // The member scope wraps a SwitchSupplier that runs branch 2 with this task.
                return RuntimeChecks.checkMembers(Collections.EMPTY_LIST, new AdapterMemberScope(StyleContext.DEFAULT_SCOPE, new SwitchSupplier(this, 2)), attributes, classifier, false);
            case 1:
                ActionState actionState = (ActionState) arg0;
                AppInfo appInfo = (AppInfo) arg1;
                actionState.getClass();
                RuntimeChecks.checkNotNullParameter(appInfo, "appInfo");
                ((ThanosManager) actionState.thanosManager.getValue()).getActivityStackSupervisor().removePkgFromLaunchOtherAppAllowList(Pkg.fromAppInfo(((AllowListedState) ((StateFlowValue) actionState.stateHolder.flow).getValue()).appInfo), Pkg.fromAppInfo(appInfo));
                // Refreshed after the removal so that the displayed list reflects it.
                actionState.refresh();
                return unit;
            case 2:
                StringBuilder builder = new StringBuilder();
                // The result is '@' followed by the canonical name and the map entries joined by
                // ", " inside parentheses. A class with no canonical name, such as an anonymous
                // one, appends "null".
                builder.append('@');
                builder.append(((Class) arg0).getCanonicalName());
                CollectionsKt.joinTo((Iterable) ((Map) arg1).entrySet(), builder, ", ", "(", ")", -1, "...", DefaultFilterConfig.TRANSFORM);
                return builder.toString();
            case 3:
                StubApkDialog stubApkDialog = (StubApkDialog) arg0;
                AppInfo appInfo2 = ((AppItem) arg1).appInfo;
                // The pending info is set before update runs so that update sees the newly chosen
                // app.
                stubApkDialog.pendingInfo = appInfo2;
                stubApkDialog.update(true);
                return unit;
            case 4:
                StubApkDialog stubApkDialog2 = (StubApkDialog) arg0;
                stubApkDialog2.pendingInfo = (AppInfo) arg1;
                stubApkDialog2.update(true);
                return unit;
            case 5:
                int requestCode = AppListActivity.REQUEST_CODE;
                int code = ((IntHolder) arg1).value;
                Context context = (Context) arg0;
                RuntimeChecks.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, AppListActivity.class);
                // The holder's value travels as the "code" extra of the started activity.
                intent.putExtra("code", code);
                context.startActivity(intent);
                return unit;
            case 6:
                AnnotationList additionalAnnotations = ((AnnotatedItem) arg1).getAnnotations();
                ClassContext classContext = (ClassContext) arg0;
                RuntimeChecks.checkNotNullParameter(classContext, "<this>");
                RuntimeChecks.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                EnhancementState state = (EnhancementState) classContext.slotA;
                AnnotationsHolder defaultQualifiers = (AnnotationsHolder) ((LazyValue) classContext.slotC).getValue();
                // The class context's default qualifiers are merged with the annotations of the
                // annotated item in arg1.
                return state.annotationTypeQualifierResolver.mergeDefaultQualifiers(defaultQualifiers, additionalAnnotations);
            case 7:
                ClassContext classContext2 = (ClassContext) arg0;
                RuntimeChecks.checkNotNullParameter(classContext2, "<this>");
                AnnotationList additionalAnnotations2 = (AnnotationList) arg1;
                RuntimeChecks.checkNotNullParameter(additionalAnnotations2, "additionalAnnotations");
                EnhancementState state2 = (EnhancementState) classContext2.slotA;
                AnnotationsHolder defaultQualifiers2 = (AnnotationsHolder) ((LazyValue) classContext2.slotC).getValue();
                // Same merge as branch 6, except that arg1 is already the annotation list.
                return state2.annotationTypeQualifierResolver.mergeDefaultQualifiers(defaultQualifiers2, additionalAnnotations2);
            case 8:
                ((Function1) arg0).invoke((AlarmRecord) arg1);
                return unit;
            case 9:
                ((Function1) arg0).invoke(((UuidHolder) arg1).value);
                return unit;
            case 10:
                DensityHolder densityHolder = (DensityHolder) arg0;
                // The provider is invoked on every call, so each result reflects the current
                // progress value.
                float floatValue = ((Number) ((Provider2) arg1).invoke()).floatValue();
                ColorSet2 colorSet2 = densityHolder.density;
                colorSet2.getClass();
                // The progress is passed through linear easing, then used to interpolate between
                // colorFirst and colorSecond.
                return ColorValue.box(ColorMath.lerp(colorSet2.colorFirst, colorSet2.colorSecond, Easings.LINEAR.transform(floatValue)));
            case 11:
                ChainHolder chainHolder = (ChainHolder) arg0;
                // The resolver's result is copied into a list before it is returned.
                return CollectionsKt.toList(((ServiceFactory) chainHolder.lazyService.value).resolver.resolve(chainHolder.scope, (Request) arg1));
            case 12:
                TypeSubstitutorRef typeSubstitutor = (TypeSubstitutorRef) arg0;
                ModCountList modCountList = new ModCountList();
                // Each value parameter is substituted in declaration order, so positions in the
                // result match the callable's parameters.
                for (ParameterContext parameterDescriptor : (Collection<ParameterContext>) ((CallableMember) arg1).getValueParameters()) {
                    modCountList.add(parameterDescriptor.substitute(typeSubstitutor));
                }
                return modCountList;
            case 13:
                // Reads frames until the stream ends, then closes with codes that reflect how reading ended.
                StreamHandler streamHandler = (StreamHandler) arg1;
                ConnectionReader connectionReader = (ConnectionReader) arg0;
                // Stays INTERNAL_ERROR for both codes only when something other than an
                // IOException leaves the try, because neither assignment below then runs.
                StreamErrorCode errorCode = StreamErrorCode.INTERNAL_ERROR;
                StreamErrorCode errorCode2 = errorCode;
                try {
                    // The first frame is read in preface mode. If that read returns false, the
                    // IOException routes the close through the protocol-error path.
                    if (!connectionReader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reads until readFrame returns false. Only then is the ending treated as
                    // normal.
                    while (connectionReader.readFrame(false, this)) {
                    }
                    // On a normal end, the first close code is NO_ERROR and the second is CANCEL.
                    errorCode2 = StreamErrorCode.NO_ERROR;
                    errorCode = StreamErrorCode.CANCEL;
                } catch (IOException ioException) {
                    e = ioException;
                    errorCode2 = StreamErrorCode.PROTOCOL_ERROR;
                    errorCode = StreamErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit, including failures. The exception is passed only when
                    // one was caught, and is null otherwise.
                    streamHandler.close(errorCode2, errorCode, e);
                    // The reader is closed after the handler and without throwing, so a close
                    // failure cannot hide the result already reported.
                    IoUtils2.closeQuietly(connectionReader);
                }
                return unit;
            case 14:
                return ((EnhancementState) ((ClassContext) arg0).slotA).module.builtIns.findClass(((LazyAnnotationBase) arg1).fqName).getDefaultType();
            case 15:
                ClassRequest classRequest = (ClassRequest) arg0;
                // The factory is applied to the module to produce the containing declaration of
                // the synthetic interface.
                MethodKey methodKey = (MethodKey) classRequest.factory.invoke(classRequest.module);
                ModalityKind modality = ModalityKind.ABSTRACT;
                ClassCategory classKind = ClassCategory.INTERFACE;
                List supertypes = CollectionsKt.listOf(classRequest.module.builtIns.getName());
                SimpleName name = ClassRequest.NAME;
                StyleContext styleContext = (StyleContext) arg1;
                SyntheticClassDescriptor classDescriptor = new SyntheticClassDescriptor(methodKey, name, modality, classKind, supertypes, styleContext);
                // The synthetic interface is initialized with the empty set and a null third
                // argument.
                classDescriptor.initialize(new ConstructorsProvider(styleContext, classDescriptor), EmptySets.EMPTY_SET, null);
                return classDescriptor;
            case 16:
                Object lock = BuiltInsProvider.LOCK;
                BuiltInsOwner builtInsOwner = (JvmBuiltInsOwner) arg0;
                ModuleRef builtInsModule = builtInsOwner.builtInsModule();
                RuntimeChecks.checkNotNullExpressionValue(builtInsModule, "getBuiltInsModule(...)");
                // The provider gets a supplier that runs branch 19 of SwitchSupplier on the same
                // builtins owner.
                return new BuiltInsProvider(builtInsModule, (StyleContext) arg1, new SwitchSupplier(builtInsOwner, 19));
            case 17:
                BuiltInsProvider builtInsProvider = (BuiltInsProvider) arg0;
                ModuleRef module = builtInsProvider.getModuleHolder().module;
                ClassRequest.COMPANION.getClass();
                // Both the lookup and the new class context use the provider's current module.
                return CollectionHelpers.findClass(module, ClassRequest.STD_ID, new ClassContext((StyleContext) arg1, builtInsProvider.getModuleHolder().module)).getDefaultType();
            case 18:
                LazyJavaClass lazyJavaClass = (LazyJavaClass) arg0;
                ClassContext classContext3 = lazyJavaClass.lazyContext;
                EnhancementState enhancementState = (EnhancementState) classContext3.slotA;
                StyleContext styleContext2 = enhancementState.storageManager;
                TypeEnhancementSettings typeEnhancementSettings = enhancementState.javaTypeEnhancementState;
                ArrangementHelper arrangementHelper = enhancementState.javaModuleResolver;
                ClassFinder classFinder = enhancementState.finder;
                PathCompat pathCompat = enhancementState.kotlinClassFinder;
                DeserializedResolver deserializedResolver = enhancementState.deserializedDescriptorResolver;
                ValueConverter valueConverter = enhancementState.signaturePropagator;
                SharedActions sharedActions = enhancementState.errorReporter;
                ArrangementHelper arrangementHelper2 = enhancementState.javaPropertyInitializerEvaluator;
                SharedConstants2 sharedConstants2 = enhancementState.samConversionResolver;
                PolicyKind policyKind = enhancementState.sourceElementFactory;
                WebViewCompatAdapter webViewCompatAdapter = enhancementState.moduleClassResolver;
                MultiHandler multiHandler = enhancementState.packagePartProvider;
                MultiFunction2 multiFunction2 = enhancementState.supertypeLoopChecker;
                MultiFunction2 multiFunction22 = enhancementState.lookupTracker;
                ModuleRef moduleRef = enhancementState.module;
                ReflectTypes reflectTypes = enhancementState.reflectionTypes;
                NullabilityAnnotations nullabilityAnnotations = enhancementState.annotationTypeQualifierResolver;
                ProfileIo profileIo = enhancementState.signatureEnhancement;
                MultiFunction2 multiFunction23 = enhancementState.javaClassesTracker;
                ProfileIo profileIo2 = enhancementState.settings;
                SubtypeChecker subtypeChecker = enhancementState.kotlinTypeChecker;
                // Rebuilds the state from the same components. The type enhancement settings and
                // the module resolver go last here, although they are read first, so keep this
                // argument order when editing.
                EnhancementState enhancementState2 = new EnhancementState(styleContext2, classFinder, pathCompat, deserializedResolver, valueConverter, sharedActions, arrangementHelper2, sharedConstants2, policyKind, webViewCompatAdapter, multiHandler, multiFunction2, multiFunction22, moduleRef, reflectTypes, nullabilityAnnotations, profileIo, multiFunction23, profileIo2, subtypeChecker, typeEnhancementSettings, arrangementHelper);
                ModuleHolder moduleHolder = (ModuleHolder) classContext3.slotB;
                LazyValue lazyValue = (LazyValue) classContext3.slotC;
                // The new context shares slotB and the lazy slotC with the original, and only the
                // state object is replaced.
                ClassContext classContext4 = new ClassContext(enhancementState2, moduleHolder, lazyValue);
                MethodKey containingDeclaration = lazyJavaClass.getContainingDeclaration();
                RuntimeChecks.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
                // Same containing declaration and Java class as the original, but with arg1 as the
                // scope.
                return new LazyJavaClass(classContext4, containingDeclaration, lazyJavaClass.javaClass, (Scope) arg1);
            case 19:
                FunctionNode functionNode = (FunctionNode) arg0;
                ComparatorRegistry comparatorRegistry = functionNode.container;
                comparatorRegistry.getClass();
                String name2 = (String) arg1;
                String signature = functionNode.signature;
                RuntimeChecks.checkNotNullParameter(signature, "signature");
                Iterable candidates;
                ArrayList matches;
                // Constructors are looked up under the name "<init>" and compared against the full
                // JVM signature.
                if (name2.equals("<init>")) {
                    candidates = CollectionsKt.toList((Iterable) comparatorRegistry.getConstructors());
                    matches = new ArrayList();
                    for (Object candidate : candidates) {
                        ScriptDescriptor scriptDescriptor = (ScriptDescriptor) candidate;
                        if (scriptDescriptor.isClassMember()) {
                            ContainingClass ownerClass = scriptDescriptor.getContainingDeclaration();
                            RuntimeChecks.checkNotNullExpressionValue(ownerClass, "getContainingDeclaration(...)");
                            if (ValueClassChecks.isValueClass(ownerClass)) {
                                String constructorSignature = SignatureMapper.mapDescriptor(scriptDescriptor).asString();
                                // A value-class constructor must map to a signature that starts
                                // with "constructor-impl" and ends with ")V". Any other shape
                                // throws instead of being skipped.
                                if (StringsKt.startsWith(constructorSignature, "constructor-impl", false) && StringsKt.endsWith(constructorSignature, ")V", false)) {
                                    String prefix = StringEdits.removeSuffix(constructorSignature, "V");
                                    ContainingClass ownerClass2 = scriptDescriptor.getContainingDeclaration();
                                    RuntimeChecks.checkNotNullExpressionValue(ownerClass2, "getContainingDeclaration(...)");
                                    ClassKey classKey = DescriptorLookup.buildClassId(ownerClass2);
                                    RuntimeChecks.checkNotNull(classKey);
                                    // Drops the trailing V and appends the owning class's
                                    // descriptor, so the compared signature returns the owner type
                                    // instead of void.
                                    String signatureWithOwner = prefix + JvmTypes.toDescriptor(classKey.asRelativePath());
                                    if (RuntimeChecks.areEqual(signatureWithOwner, signature)) {
                                        matches.add(candidate);
                                    }
                                } else {
                                    throw new IllegalArgumentException(("Invalid signature of " + scriptDescriptor + ": " + constructorSignature).toString());
                                }
                            } else {
                                String plainSignature = SignatureMapper.mapDescriptor(scriptDescriptor).asString();
                                if (RuntimeChecks.areEqual(plainSignature, signature)) {
                                    matches.add(candidate);
                                }
                            }
                        } else {
                            String memberSignature = SignatureMapper.mapDescriptor(scriptDescriptor).asString();
                            if (RuntimeChecks.areEqual(memberSignature, signature)) {
                                matches.add(candidate);
                            }
                        }
                    }
                } else {
                    candidates = comparatorRegistry.getMembers(SimpleName.identifier(name2));
                    matches = new ArrayList();
                    for (Object member : candidates) {
                        if (RuntimeChecks.areEqual(SignatureMapper.mapDescriptor((ParameterContext) member).asString(), signature)) {
                            matches.add(member);
                        }
                    }
                }
                // Exactly one match is required. Zero matches or duplicate matches both throw, and
                // the message lists every candidate, not only the matches.
                if (matches.size() != 1) {
                    String rendered = CollectionsKt.joinToString(candidates, "\n", "", "", -1, "...", ChecksFunctionSwitch.DESCRIPTOR_RENDER_B);
                    // An empty rendering means there were no candidates at all, so the message
                    // says so instead of ending with a bare colon.
                    throw new AppError(new StringBuilder("Function '").append(name2).append("' (JVM signature: ").append(signature).append(") not resolved in ").append(comparatorRegistry).append(':').append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString());
                }
                return (ParameterContext) CollectionsKt.single(matches);
            case 20:
                KTypeNode kTypeNode = (KTypeNode) arg0;
                List arguments = kTypeNode.type.getArguments();
                // A type without arguments returns the shared empty list and never creates the
                // lazy value.
                if (!arguments.isEmpty()) {
                    // One lazy value is created per call and shared by every argument supplier
                    // built in the loop.
                    LazyValue lazy = LazyFactory.lazy(LazyMode.PUBLICATION, new TypeSupplier(kTypeNode, 1));
                    int index = 0;
                    Iterable argumentItems = arguments;
                    ArrayList typeArguments = new ArrayList(CollectionSizes.collectionSizeOrDefault(arguments, 10));
                    for (Object item : argumentItems) {
                        int nextIndex = index + 1;
                        TypeArgument typeArgument;
                        // The index goes negative only after int overflow, which the helper
                        // reports by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjectionRef projection = (TypeProjectionRef) item;
                        if (projection.isStarProjection()) {
                            typeArgument = TypeArgument.STAR;
                        } else {
                            Object delegatedTypeProperties = KTypeNode.delegatedProperties;
                            Product argumentType = projection.getType();
                            RuntimeChecks.checkNotNullExpressionValue(argumentType, "getType(...)");
                            // When arg1 is null, the nested nodes get no argument supplier.
                            TypeArgumentSupplier typeArgumentSupplier = arg1 == null ? null : new TypeArgumentSupplier(kTypeNode, index, lazy);
                            KTypeNode kTypeNode2 = new KTypeNode(argumentType, typeArgumentSupplier);
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT. Any other variance
                            // ordinal throws.
                            int ordinal = projection.getVariance().ordinal();
                            if (ordinal == 0) {
                                typeArgument = TypeArgument.STAR;
                                typeArgument = new TypeArgument(Variance2.INVARIANT, kTypeNode2);
                            } else if (ordinal == 1) {
                                typeArgument = TypeArgument.STAR;
                                typeArgument = new TypeArgument(Variance2.IN, kTypeNode2);
                            } else if (ordinal != 2) {
                                throw new IllegalOperationException();
                            } else {
                                typeArgument = TypeArgument.STAR;
                                typeArgument = new TypeArgument(Variance2.OUT, kTypeNode2);
                            }
                        }
                        typeArguments.add(typeArgument);
                        index = nextIndex;
                    }
                    return typeArguments;
                }
                return emptyList;
            case 21:
                String rule = ((RuleItem) arg1).rule;
                ActivityStackViewModel activityStackViewModel = (ActivityStackViewModel) arg0;
                activityStackViewModel.getClass();
                RuntimeChecks.checkNotNullParameter(rule, "rule");
                // The rule is deleted before the refresh, so the refreshed state no longer
                // contains it.
                activityStackViewModel.getActivityStackSupervisor().deleteLaunchOtherAppRule(rule);
                activityStackViewModel.refreshState();
                return unit;
            case 22:
                Object fragmentProperties = LazyPackageFragment.delegatedProperties;
                return new LazyPackageFragment(((PackageFragmentSource) arg0).context, (FqNameAnnotation) arg1);
            case 23:
                PackageHolder packageHolder = (PackageHolder) arg1;
                ClassFinder classFinder2 = ((EnhancementState) ((ClassContext) arg0).slotA).finder;
                PackageName packageFqName = packageHolder.owner.packageFqName;
                classFinder2.getClass();
                RuntimeChecks.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            case 24:
                EnhancementState state3 = (EnhancementState) ((LazyMemberScope) arg0).context.slotA;
                NodeCore javaClass = (NodeCore) ((ElementRef) arg1).element;
                state3.javaPropertyInitializerEvaluator.getClass();
                RuntimeChecks.checkNotNullParameter(javaClass, "descriptor");
                return null;
            case 25:
                TypeRef computedType = (TypeRef) ((LazyDelegatingType) arg1).compute.invoke();
                ((EmptyPlaceholder) arg0).getClass();
                RuntimeChecks.checkNotNullParameter(computedType, "type");
                return (Product) computedType;
            case 26:
                // The flag is written with apply, which returns before the write reaches storage.
                // The in-memory value is then set, so the UI updates without waiting for the
                // write.
                PrefsStore.of((Activity) arg0).edit().putBoolean("PREF_PRIVACY_STATEMENT_ACCEPTED2_V_3404474", true).apply();
                ((MutableState) arg1).setValue(Boolean.TRUE);
                return unit;
            case 27:
                List cached = (List) ((LazyValue) ((ValueHolder) arg0).lazyList).getValue();
                // A null cached list is treated as empty, so the result is then an empty list.
                if (cached != null) {
                    emptyList = cached;
                }
                Iterable items = emptyList;
                ArrayList refined = new ArrayList(CollectionSizes.collectionSizeOrDefault(emptyList, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Each item is refined with the same arg1, and the results keep the input
                    // order.
                    refined.add(((ConfigBuilder) iterator.next()).refine((EmptyPlaceholder) arg1));
                }
                return refined;
            default:
                Object companion = ConstructorBuilder.companion;
                ConstructorBuilder constructorBuilder = (ConstructorBuilder) arg0;
                ScopeRef scopeRef = constructorBuilder.containingScope;
                MethodAliasStub methodAliasStub = (MethodAliasStub) arg1;
                AnnotationList annotations = ((MethodCollectorBase) methodAliasStub).getAnnotations();
                CallableMember callable = (CallableMember) methodAliasStub;
                int kind = callable.getKind();
                EnumChecks.requireKind(kind, "getKind(...)");
                TypeAliasRef typeAliasRef = constructorBuilder.aliasDescriptor;
                SourceRef source = ((DeclarationWithSource) typeAliasRef).getSource();
                RuntimeChecks.checkNotNullExpressionValue(source, "getSource(...)");
                TypeAliasRef typeAliasRef2 = constructorBuilder.aliasDescriptor;
                CallableMember constructorDescriptor = new ConstructorBuilder(scopeRef, typeAliasRef2, methodAliasStub, constructorBuilder, annotations, kind, source);
                ConstructorBuilder.companion.getClass();
                TypeAliasDeclaration aliasDescriptor = (TypeAliasDeclaration) typeAliasRef;
                // A substitutor exists only when the alias has an expanded class descriptor.
                // Without one, this branch returns null and the new constructor descriptor is
                // discarded.
                TypeSubstitutorRef substitutor = aliasDescriptor.getExpandedClassDescriptor() == null ? null : TypeSubstitutorRef.create(aliasDescriptor.getExpandedType());
                if (substitutor != null) {
                    ReceiverParam substitutedReceiver = null;
                    ReceiverParam extensionReceiver = callable.extensionReceiver;
                    if (extensionReceiver != null) {
                        // An absent extension receiver stays null rather than being substituted.
                        substitutedReceiver = extensionReceiver.substitute(substitutor);
                    }
                    List contextReceiverParameters = callable.getContextReceiverParameters();
                    RuntimeChecks.checkNotNullExpressionValue(contextReceiverParameters, "getContextReceiverParameters(...)");
                    ArrayList substitutedContextReceivers = new ArrayList(CollectionSizes.collectionSizeOrDefault(contextReceiverParameters, 10));
                    Iterator receiverIterator = contextReceiverParameters.iterator();
                    while (receiverIterator.hasNext()) {
                        substitutedContextReceivers.add(((ReceiverParam) receiverIterator.next()).substitute(substitutor));
                    }
                    List typeParameters = aliasDescriptor.getItems();
                    List valueParameters = constructorBuilder.getOwnValueParameters();
                    Product returnType = constructorBuilder.returnType;
                    RuntimeChecks.checkNotNull(returnType);
                    // The constructor is always FINAL and takes the alias's own visibility. Its
                    // type parameters are the alias's items.
                    constructorDescriptor.initialize(null, substitutedReceiver, substitutedContextReceivers, typeParameters, valueParameters, returnType, ModalityKind.FINAL, aliasDescriptor.visibility);
                    return constructorDescriptor;
                }
                return null;
        }
    }
}
