/*
 * Keeps the suspended state of ContactZipSync.parseZip between resumptions: label records the
 * resume point, and the other fields keep the values parseZip needs across suspensions. On resume,
 * invokeSuspend saves the result, sets the top bit of label and calls parseZip again with null
 * arguments and this object.
 */
package app.sync2;

import com.squareup.moshi.JsonAdapter;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public final ContactZipSync owner;
    public Object result;

    public com.squareup.moshi.JsonReader moshi;
    public String key;
    public Channel channel;
    public Closeable sink;
    public Closeable stream;
    public ContactZipSync zipSync;
    public kotlin.jvm.internal.Ref.ObjectRef ref;

    public JsonAdapter source;

    public SyncContinuation(ContactZipSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseZip(null, null, this);
    }

}
