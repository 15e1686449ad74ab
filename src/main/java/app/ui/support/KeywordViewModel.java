/*
 * Exposes search results for a keyword kept in saved state. The constructor ensures a "keyword"
 * entry exists, binds a SavingLiveData to it, and turns its changes into a flow. That flow is
 * mapped through KeywordSearchStep with error, start and completion handlers, then shared in the
 * view-model scope with a replay of one. setKeyword writes changed keywords into saved state, and
 * the bound live data reads from that state.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import java.util.LinkedHashMap;

public final class KeywordViewModel extends ViewModel2 {
    public final EventChannel keywordChannel;
    public final SharedFlowView keywordFlow;
    public final ChannelReader keywordInput;
    public final SavedStateStore savedState;
    public final SearchRepository repository;

    public KeywordViewModel(SavedStateStore savedStateStore, SearchRepository searchRepository) {
        this.savedState = savedStateStore;
        this.repository = searchRepository;
        StateRegistry registry = savedStateStore.registry;
        LinkedHashMap values = (LinkedHashMap) registry.values;
        // Seeds an empty keyword so the live data created below starts with a value.
        if (!values.containsKey("keyword")) {
            savedStateStore.set("keyword", "");
        }
        // The key cannot be served by both a live data and a mutable state flow, so an existing
        // flow registration is rejected.
        if (((LinkedHashMap) registry.mutableFlows).containsKey("keyword")) {
            throw new IllegalArgumentException("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key 'keyword', but not both.");
        }
        // Reuse the live data already bound to the key, or create one backed by the saved state.
        LinkedHashMap liveDatas = savedStateStore.liveDatas;
        Object liveData = liveDatas.get("keyword");
        if (liveData == null) {
            SavingLiveData savingLiveData;
            if (values.containsKey("keyword")) {
                savingLiveData = new SavingLiveData(values.get("keyword"));
            } else {
                savingLiveData = new SavingLiveData();
            }
            // The key and handle tie the live data back to the saved-state store.
            savingLiveData.key = "keyword";
            savingLiveData.handle = savedStateStore;
            liveData = savingLiveData;
            liveDatas.put("keyword", liveData);
        }
        SavingLiveData keywordLiveData = (SavingLiveData) liveData;
        FlowStream results = Flows.mapLatest(Flows.buffer(Flows.fromCallback(new LiveDataCollector(keywordLiveData, null)), -1), new KeywordSearchStep(null, this));
        ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(this);
        ScopeCollector scopeCollector = new ScopeCollector(viewModelScope, null);
        BuiltFlow builtFlow = FlowBuilders.flow(new EmitAllBlock(results, scopeCollector, null));
        SearchErrorHandler errorHandler = new SearchErrorHandler(3, null);
        Intrinsics.checkNotNullParameter(builtFlow, "<this>");
        CatchingBlock catchingBlock = new CatchingBlock(builtFlow, errorHandler, null);
        BlockFlow blockFlow = new BlockFlow(catchingBlock);
        WrappedFlow wrappedFlow = new WrappedFlow(blockFlow, 0);
        SearchStartHandler startHandler = new SearchStartHandler(2, null);
        StartingFlow startingFlow = new StartingFlow(wrappedFlow, startHandler);
        SearchCompletionHandler completionHandler = new SearchCompletionHandler(3, null);
        CompletingFlow completingFlow = new CompletingFlow(startingFlow, completionHandler);
        // Share the results in the view model scope, replaying the latest one to new collectors.
        SharingStart started = SharingStarts.LAZILY;
        SharingConfig config = SharingConfigs.configure(completingFlow);
        // Replay is 1, so a new collector gets the latest result; buffer size and overflow policy
        // come from the sharing config.
        MutableShared shared = SharedFlows.create(1, config.bufferCapacity, (OverflowPolicy) config.overflow);
        NoValue noValue = SharedFlows.NO_VALUE;
        BuiltFlow upstream = (BuiltFlow) config.upstream;
        // EAGERLY selects DEFAULT, and any other start mode selects UNDISPATCHED, so the LAZILY
        // start used here launches UNDISPATCHED.
        StartMode startMode = started.equals(SharingStarts.EAGERLY) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        SharingJob sharingJob = new SharingJob(started, upstream, shared, noValue, null);
        Launcher.launch(viewModelScope, (ContextElement) config.context, startMode, sharingJob);
        this.keywordFlow = new SharedFlowView(shared);
        // keywordInput reads from this channel.
        this.keywordChannel = Channels.create(0, 7, null);
        this.keywordInput = new ChannelReader(this.keywordChannel, false);
    }

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        SavedStateStore savedStateStore = this.savedState;
        // An unchanged keyword is not written again, so the saved state sees only distinct values.
        if (Intrinsics.areEqual(savedStateStore.get("keyword"), keyword)) {
            return;
        }
        savedStateStore.set("keyword", keyword);
    }
}
