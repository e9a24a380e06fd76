/*
 * Callable that runs one of eight background jobs, chosen by kind. target is the object the job
 * acts on and argument is its input. Each call() casts both to the types its branch expects, so
 * all three fields must be chosen together. The jobs post a channel-creation state, send a STOMP
 * text over the websocket, create or save upload records, run a wrapped callable and release a
 * latch, start the messaging event service for an intent, or subscribe a STOMP path. Return values
 * differ by kind, from DAO results to integer status codes.
 */
package app.contacts.search2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import aq.c0_2;

import app.contact.sync.UploadRepository;
import app.di.FormatUtils;
import app.dispatch2.LoginCallbackHandler;
import app.model.AttachmentFileUpload;
import app.model.AttachmentUpload;
import app.model.Contact;
import app.model.FileUpload;
import app.sync2.WebSocketClient;
import app.sync2.WebSocketSession;

import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.google.android.gms.internal.measurement.j3_2;

import dm.d0_2;
import dm.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import oq.q_2;

import ut.u0_2;

import zp.z_2;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String str;
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CreateChannelContactsListViewModel createChannelContactsListViewModel = (CreateChannelContactsListViewModel) obj2;
                Contact contact = (Contact) obj;
                q_2.checkNotNullParameter(createChannelContactsListViewModel, "this$0");
                q_2.checkNotNullParameter(contact, "$contact");
                // Wraps the contact in CreatingSingleChannel for contactsLiveData;
                // ContactListObserver shows its loading dialog for this state.
                createChannelContactsListViewModel.contactsLiveData.i(new CreatingSingleChannel(contact));
                return z_2.a;
            case 1:
                WebSocketSession session = (WebSocketSession) obj2;
                String stompMessage = (String) obj;
                q_2.checkNotNullParameter(session, "this$0");
                q_2.checkNotNullParameter(stompMessage, "$stompMessage");
                WebSocketClient client = (WebSocketClient) session;
                // When the client is not open, the message is only logged and dropped, and the
                // call still returns normally.
                if (!client.opened) {
                    kw.c_2.a.a("Websocket Connection missing for message delivery");
                } else {
                    kw.c_2.a.a(FormatUtils.concatString("Send STOMP message: ", stompMessage));
                    q_2.checkNotNullParameter(stompMessage, "stompMessage");
                    u0_2 webSocket = client.webSocket;
                    // A null socket also drops the message without a log, even though the client
                    // reports itself open.
                    if (webSocket != null) {
                        // The STOMP text is wrapped in a one-element list before serializing, so
                        // the sent text is a serialized list, not the bare string.
                        String json = client.messageAdapter.e(c0_2.listOf(stompMessage));
                        q_2.checkNotNullExpressionValue(json, "toJson(...)");
                        hu.f_2 realWebSocket = (hu.f_2) webSocket;
                        q_2.checkNotNullParameter(json, "text");
                        ju.j_2 companion = ju.j_2.S;
                        ju.j_2 bytes = zt.h_2.g(json);
                        // Size accounting and queueing happen under the socket's monitor, so they
                        // do not interleave with other senders. If either flag is set, the message
                        // is dropped without closing.
                        synchronized (realWebSocket) {
                            if (!realWebSocket.t && !realWebSocket.q) {
                                long queueSize = realWebSocket.p;
                                byte[] data = bytes.e;
                                // closes with code 1001 once the queued bytes would pass 16 MiB
                                if (data.length + queueSize > 16777216L) {
                                    // For example, with 16,777,000 bytes already queued, a
                                    // 300-byte message gives 16,777,300, which exceeds 16,777,216,
                                    // so the socket is closed and this message is not queued.
                                    realWebSocket.b(1001, null);
                                } else {
                                    // The byte total grows before the frame is queued, and f() is
                                    // then called while the lock is still held.
                                    realWebSocket.p = queueSize + data.length;
                                    realWebSocket.o.add(new hu.d_2(bytes));
                                    realWebSocket.f();
                                }
                            }
                        }
                    }
                }
                return z_2.a;
            case 2:
                UploadRepository uploadRepository = (UploadRepository) obj2;
                String str2 = (String) obj;
                q_2.checkNotNullParameter(uploadRepository, "this$0");
                q_2.checkNotNullParameter(str2, "$uploadId");
                // The attachment record is inserted before the file record, and both use the same
                // uploadId with empty string values. Only the result of the file insert is
                // returned.
                uploadRepository.messageDao.insert(new AttachmentUpload(str2, (String) null, ""));
                return uploadRepository.uploadDao.insert(new FileUpload(str2, "", null, null, 0L, false, 954));
            case 3:
                UploadRepository uploadRepository2 = (UploadRepository) obj2;
                AttachmentFileUpload attachmentFileUpload = (AttachmentFileUpload) obj;
                q_2.checkNotNullParameter(uploadRepository2, "this$0");
                q_2.checkNotNullParameter(attachmentFileUpload, "$upload");
                // The file record is saved first, then the attachment. The value returned is the
                // saved attachment.
                uploadRepository2.uploadDao.save(attachmentFileUpload.fileUpload);
                return (AttachmentUpload) uploadRepository2.messageDao.save(attachmentFileUpload.attachmentUpload);
            case 4:
                UploadRepository uploadRepository3 = (UploadRepository) obj2;
                AttachmentUpload attachmentUpload = (AttachmentUpload) obj;
                q_2.checkNotNullParameter(uploadRepository3, "this$0");
                q_2.checkNotNullParameter(attachmentUpload, "$upload");
                // Saves only the attachment record; uploadDao is not touched in this branch.
                return (AttachmentUpload) uploadRepository3.messageDao.save(attachmentUpload);
            case 5:
                j3_2 task = (j3_2) obj2;
                Callable callable = (Callable) obj;
                q_2.checkNotNullParameter(task, "this$0");
                q_2.checkNotNullParameter(callable, "$callable");
                // The callable's result is stored on the task. The finally block counts the latch
                // down even if call() throws. In that case the exception propagates out of this
                // call() instead of returning null.
                try {
                    task.L = callable.call();
                } finally {
                    CountDownLatch countDownLatch = (CountDownLatch) task.M;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
                return null;
            case 6:
                Context context = (Context) obj2;
                Intent intent = (Intent) obj;
                Object ignored = dm.j_2.c;
                // The intent is queued on the starter before any service lookup, and nothing below
                // removes it, so it stays queued even if the start fails.
                u_2 serviceStarter = u_2.h();
                serviceStarter.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((Queue) serviceStarter.S).offer(intent);
                // setPackage limits the event intent to this app's own package.
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                // The target class name is resolved once under the starter's lock and then cached
                // on it for later calls. If the resolved service belongs to another package or has
                // no name, this is logged and no class is enforced. In that case str stays null
                // for this call only, because nothing is cached and the next call resolves again.
                synchronized (serviceStarter) {
                    if (((String) serviceStarter.e) != null) {
                        str = (String) serviceStarter.e;
                    } else {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                        if (resolveService != null && resolveService.serviceInfo != null) {
                            ServiceInfo serviceInfo = resolveService.serviceInfo;
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                                str = null;
                            } else if (serviceInfo.name.startsWith(".")) {
                                serviceStarter.e = context.getPackageName() + serviceInfo.name;
                                str = (String) serviceStarter.e;
                            } else {
                                serviceStarter.e = serviceInfo.name;
                                str = (String) serviceStarter.e;
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                            str = null;
                        }
                    }
                }
                if (str != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(str));
                    }
                    intent2.setClassName(context.getPackageName(), str);
                }
                try {
                    ComponentName componentName;
                    // When l(context) holds, the service is started through d0_2.c. Otherwise
                    // Context.startService is used and a possible delay is logged.
                    if (serviceStarter.l(context)) {
                        componentName = d0_2.c(context, intent2);
                    } else {
                        componentName = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Results are -1 when a component was returned, 404 when none was, 401 on
                    // SecurityException and 402 on IllegalStateException. Other exceptions
                    // propagate.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (SecurityException securityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    return 401;
                } catch (IllegalStateException illegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                    return 402;
                }
            default:
                lw.d_2 stompClient = (lw.d_2) obj2;
                lw.e_2 path = (lw.e_2) obj;
                stompClient.getClass();
                String uuid = UUID.randomUUID().toString();
                if (stompClient.b == null) {
                    stompClient.b = new ConcurrentHashMap();
                }
                // A path already in the map returns oo.f_2.e without sending a frame, so a path
                // gets at most one SUBSCRIBE while it stays mapped. The map is created on the
                // first subscribe, and a new UUID is drawn on every call but stored only for a new
                // path.
                if (stompClient.b.containsKey(path)) {
                    Log.d("d", "Attempted to subscribe to already-subscribed path!");
                    return oo.f_2.e;
                }
                // The path is recorded before the frame is sent, so a second call for the same
                // path returns early even if this send has not completed.
                stompClient.b.put(path, uuid);
                ArrayList arrayList = new ArrayList();
                // Headers are id (the new UUID), destination (path.a) and ack set to auto,
                // followed by any extra headers from path.b in their order.
                arrayList.add(new mw.c_2("id", uuid));
                arrayList.add(new mw.c_2("destination", path.a));
                arrayList.add(new mw.c_2("ack", "auto"));
                List list = path.b;
                if (list != null) {
                    arrayList.addAll(list);
                }
                // The SUBSCRIBE frame is built with a null third argument. Its send is combined
                // with a LoginCallbackHandler for this client and path, and with lo.f_2.c, into
                // the returned oo.j_2.
                return new oo.j_2(stompClient.d(new mw.d_2("SUBSCRIBE", arrayList, null)), new LoginCallbackHandler(2, stompClient, path), lo.f_2.c);
        }
    }
}
