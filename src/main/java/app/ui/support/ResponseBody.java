/*
 * Turns one service-method invocation into a single-use HTTP call. createRawCall applies the
 * stored arguments through the config's parameter handlers to build a Request, and getRawCall
 * caches either that call or the failure raised while building it. execute and enqueue may run
 * only once between them, and parseResponse converts the raw response into a TaggedValue.
 * executed, rawCall and creationFailure are read and written under the instance lock, while
 * canceled is volatile and set without it.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseBody implements Call {

    /**
     * Set once, under the lock, by execute or enqueue; any later call to either throws "Already
     * executed.".
     */
    public boolean executed;
    public RawCall rawCall;
    public final ServiceMethodConfig requestFactory;
    public final Object[] arguments;
    public final ExtraMarker3 callFactory;
    public final CallAdapter responseConverter;
    public final Object target;
    /**
     * Kept so that later calls rethrow the same throwable rather than trying to build the request
     * again.
     */
    public Throwable creationFailure;
    /**
     * Volatile because cancel writes it outside the lock, and execute and enqueue read it after
     * creating the raw call.
     */
    public volatile boolean canceled;

    /**
     * The copy gets the same config, target, arguments array, call factory and converter, but
     * starts unexecuted, uncanceled and with no cached call or failure.
     */
    @Override
    public final Call clone() {
        return new ResponseBody(this.requestFactory, this.target, this.arguments, this.callFactory, this.responseConverter);
    }

    public ResponseBody(ServiceMethodConfig serviceMethodConfig, Object obj, Object[] objArr, ExtraMarker3 extraMarker3, CallAdapter callAdapter) {
        this.requestFactory = serviceMethodConfig;
        this.target = obj;
        this.arguments = objArr;
        this.callFactory = extraMarker3;
        this.responseConverter = callAdapter;
    }

    public final RawCall createRawCall() {
        HttpUrl httpUrl;
        RequestBody requestBody;
        ServiceMethodConfig serviceMethodConfig = this.requestFactory;
        Object[] objArr = this.arguments;
        int length2 = objArr.length;
        ComposeBox[] composeBoxArr = serviceMethodConfig.parameterHandlers;
        // For example, 3 arguments against 2 handlers throws IllegalArgumentException with both
        // counts in the message.
        if (length2 != composeBoxArr.length) {
            throw new IllegalArgumentException(HashUtils.formatMessage(
                    HashCombiner.buildMessage(length2, "Argument count (", ") doesn't match expected count ("),
                    composeBoxArr.length, ")"));
        }
        RequestBuilder2 builder = new RequestBuilder2(serviceMethodConfig.path, serviceMethodConfig.callAdapter,
                serviceMethodConfig.httpMethod, serviceMethodConfig.responseConverter,
                serviceMethodConfig.requestFactory, serviceMethodConfig.hasBody,
                serviceMethodConfig.isFormEncoded, serviceMethodConfig.isMultipart);
        // For suspend methods the last argument is skipped, so it is neither applied by a handler
        // nor recorded; with 3 arguments only indices 0 and 1 are used.
        if (serviceMethodConfig.isSuspend) {
            length2--;
        }
        ArrayList arrayList = new ArrayList(length2);
        // Handler i applies argument i to the builder in order, and the same arguments are
        // collected for InvocationInfo.
        for (int i = 0; i < length2; i++) {
            arrayList.add(objArr[i]);
            composeBoxArr[i].apply(builder, objArr[i]);
        }
        HttpUrlBuilder urlBuilder = builder.urlBuilder;
        // A URL builder set by a handler takes precedence; otherwise relativeUrl is resolved
        // against baseUrl, and a null result throws with both parts in the message.
        if (urlBuilder != null) {
            httpUrl = urlBuilder.build();
        } else {
            String str = builder.relativeUrl;
            HttpUrl httpUrl2 = builder.baseUrl;
            Intrinsics.checkNotNullParameter(str, "link");
            HttpUrlBuilder newBuilder = httpUrl2.newBuilder(str);
            httpUrl = newBuilder != null ? newBuilder.build() : null;
            if (httpUrl == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + httpUrl2 + ", Relative: " + builder.relativeUrl);
            }
        }
        RequestBody requestBody2 = builder.body;
        // Body precedence is explicit body, then form body, then multipart body (which must have
        // at least one part), then a zero-byte body when hasBody is set, and otherwise no body.
        if (requestBody2 == null) {
            LookupTable lookupTable = builder.formBody;
            if (lookupTable != null) {
                FormBody.DEFAULT_VALUE.getClass();
                requestBody = new FormBody(lookupTable.entries, lookupTable.extras);
            } else if (builder.multipartBody != null) {
                VariantHolder variantHolder = builder.multipartBody;
                ArrayList list = (ArrayList) variantHolder.third;
                if (list.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                MultipartBody.DEFAULT_VALUE.getClass();
                okio.ByteString timestamp2 = (okio.ByteString) variantHolder.first;
                Clock2 clock2 = (Clock2) variantHolder.second;
                List immutableList = IoUtils2.toImmutableList(list);
                requestBody = new MultipartBody(timestamp2, clock2, immutableList);
            } else if (builder.hasBody) {
                byte[] bytes = new byte[0];
                long l = 0;
                IoUtils2.checkRange(l, l, l);
                requestBody = new ByteRequestBody(null, 0, bytes);
            } else {
                requestBody = null;
            }
        } else {
            requestBody = requestBody2;
        }
        Clock2 clock22 = builder.contentType;
        HeadersBuilder headersBuilder = builder.headers;
        // With a body, the content type is attached by wrapping the body; without one, it is sent
        // as a Content-Type header instead.
        if (clock22 != null) {
            if (requestBody != null) {
                requestBody = new SwitchableSource(requestBody, clock22);
            } else {
                headersBuilder.addHeader("Content-Type", clock22.value);
            }
        }
        ComponentState2 componentState2 = builder.builder;
        componentState2.getClass();
        componentState2.host = httpUrl;
        componentState2.lock = headersBuilder.build().toHeaders();
        componentState2.setMethod(builder.method, requestBody);
        // Tags the request with the service class, target, method and recorded arguments.
        componentState2.putInstance(InvocationInfo.class, new InvocationInfo(serviceMethodConfig.serviceClass, this.target, serviceMethodConfig.method, arrayList));
        Request build = componentState2.build();
        CallFactory callFactory = (CallFactory) this.callFactory;
        callFactory.getClass();
        return new RawCall(callFactory, build);
    }

    /**
     * Returns the cached call if there is one, or rethrows a stored failure, keeping IOException
     * and RuntimeException as they are and throwing anything else as Error. Otherwise it builds
     * and caches the call, and a RuntimeException or Error raised while building is reported,
     * stored and rethrown.
     */
    public final RawCall getRawCall() throws IOException {
        RawCall rawCall = this.rawCall;
        if (rawCall != null) {
            return rawCall;
        }
        Throwable th = this.creationFailure;
        if (th != null) {
            if (!(th instanceof IOException)) {
                if (th instanceof RuntimeException) {
                    throw ((RuntimeException) th);
                }
                throw ((Error) th);
            }
            throw ((IOException) th);
        }
        try {
            RawCall createRawCall = createRawCall();
            this.rawCall = createRawCall;
            return createRawCall;
        } catch (RuntimeException | Error e) {
            ActiveCheck.reportFailure(e);
            this.creationFailure = e;
            throw e;
        }
    }

    /**
     * The returned response carries a ResponseBodyCopy holding only the media type and position,
     * while conversion and closing use the original handle. For example, a 200 is converted, a 204
     * or 205 closes the body and yields a null value, and a 404 falls through to the error branch.
     */
    public final TaggedValue parseResponse(Response response) throws IOException {
        Response response2;
        ResourceHandle resourceHandle = response.body;
        ResponseBuilder newBuilder = response.newBuilder();
        newBuilder.body = new ResponseBodyCopy(resourceHandle.parseMediaType(), resourceHandle.getPosition());
        Response build = newBuilder.build();
        int i2 = build.code;
        if (i2 >= 200 && i2 < 300) {
            response2 = build;
            if (i2 != 204 && i2 != 205) {
                ResponseBodyWrapper responseBodyWrapper = new ResponseBodyWrapper(resourceHandle);
                try {
                    // If the converter throws a RuntimeException after the wrapper has recorded an
                    // IOException, that IOException is thrown in its place.
                    Object convert = this.responseConverter.convert(responseBodyWrapper);
                    if (response2.isSuccessful()) {
                        return new TaggedValue(response2, convert);
                    }
                    throw new IllegalArgumentException("rawResponse must be successful response".toString());
                } catch (RuntimeException e) {
                    IOException iOException = responseBodyWrapper.failure;
                    if (iOException == null) {
                        throw e;
                    }
                    throw iOException;
                }
            }
            resourceHandle.close();
            if (response2.isSuccessful()) {
                return new TaggedValue(response2, null);
            }
            throw new IllegalArgumentException("rawResponse must be successful response".toString());
        }
        // For codes outside 2xx the whole body is read into an okio Buffer, the handle is always
        // closed in finally, and the value is null.
        try {
            okio.Buffer buffer = new okio.Buffer();
            response2 = build;
            resourceHandle.getData().writeTo(buffer);
            resourceHandle.parseMediaType();
            resourceHandle.getPosition();
            if (!response2.isSuccessful()) {
                return new TaggedValue(response2, null);
            }
            throw new IllegalArgumentException("rawResponse should not be successful response".toString());
        } finally {
            resourceHandle.close();
        }
    }

    @Override
    public final TaggedValue execute() throws IOException {
        RawCall rawCall;
        synchronized (this) {
            if (!this.executed) {
                this.executed = true;
                rawCall = getRawCall();
            } else {
                throw new IllegalStateException("Already executed.");
            }
        }
        if (this.canceled) {
            rawCall.cancel();
        }
        return parseResponse(rawCall.getResponse());
    }

    @Override
    public final void cancel() {
        this.canceled = true;
        RawCall rawCall = null;
        synchronized (this) {
            RawCall rawCall2 = this.rawCall;
            if (rawCall2 != null) {
                rawCall = rawCall2;
            }
        }
        if (rawCall != null) {
            rawCall.cancel();
        }
    }

    @Override
    public final boolean isCanceled() {
        if (this.canceled) {
            return true;
        }
        synchronized (this) {
            RawCall rawCall = this.rawCall;
            if (rawCall != null) {
                return rawCall.canceledFlag;
            }
            return false;
        }
    }

    @Override
    public final void enqueue(ResultCallback responseCallback) {
        RawCall rawCall;
        Throwable th;
        synchronized (this) {
            if (!this.executed) {
                this.executed = true;
                rawCall = this.rawCall;
                th = this.creationFailure;
                if (rawCall == null && th == null) {
                    try {
                        RawCall createRawCall = createRawCall();
                        this.rawCall = createRawCall;
                        rawCall = createRawCall;
                    } catch (Throwable th2) {
                        ActiveCheck.reportFailure(th2);
                        this.creationFailure = th2;
                        th = th2;
                    }
                }
            } else {
                throw new IllegalStateException("Already executed.");
            }
        }
        if (th != null) {
            responseCallback.onFailure(this, th);
            return;
        }
        if (this.canceled) {
            rawCall.cancel();
        }
        // The response is delivered through a TextWriter that wraps this call and the callback.
        rawCall.enqueue(new TextWriter(24, this, responseCallback));
    }

    @Override
    public final synchronized Request request() {
        try {
            return getRawCall().request;
        } catch (IOException e) {
            throw new RuntimeException("Unable to create request.", e);
        }
    }
}
