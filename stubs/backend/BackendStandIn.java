// Replaces the app's company backend (the server behind CoyoApiInterface and OnboardApiInterface, and its
// STOMP web socket), which cannot be had here: serves the endpoints the app's jobs reach, on in-memory data
// seeded from data.json, on 127.0.0.1 only, over TLS as the app's https:// and wss:// addresses need (a certificate
// made at start; its trust store is written to target/backend-stand-in-trust.p12 for the app's JVM).
// Start: mvn -B -q compile exec:java -Dexec.mainClass=stubs.backend.BackendStandIn [-Dexec.args="PORT DATA_JSON"]
package stubs.backend;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.regex.*;
import org.json.JSONArray;
import org.json.JSONException;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import org.json.JSONObject;

public final class BackendStandIn {
    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern path, boolean open, Handler handler) {}
    record Status(int code, String message) {}
    record FileBody(String type, byte[] bytes) {}
    /** A redirect (302) to [location], as a sign-in page sends the browser back to the app. */
    record Redirect(String location) {}
    /** The answer to a client older than its system's minimum version. */
    static final Object OUTDATED = new Object();
    static final class Req {
        String user, session; Matcher m; Map<String, List<String>> q = new HashMap<>(); Map<String, String> form = new HashMap<>();
        JSONObject body = new JSONObject(); JSONArray bodyArray; String raw, host;
        String p(int i) { return m.group(i); }
        String q(String k) { List<String> v = q.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String k, int def) { String v = q(k); return v == null || v.isEmpty() ? def : Integer.parseInt(v); }
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            for (String v : q.getOrDefault(k, List.of())) for (String s : v.split(",")) if (!s.isBlank()) out.add(s);
            return out;
        }
    }

    final List<Route> routes = new ArrayList<>();
    final Map<String, JSONObject> users = new LinkedHashMap<>(), senders = new LinkedHashMap<>(), channels = new LinkedHashMap<>(),
            files = new LinkedHashMap<>(), bookmarks = new LinkedHashMap<>(), uploads = new LinkedHashMap<>();
    final List<JSONObject> messages = new ArrayList<>(), posts = new ArrayList<>(), comments = new ArrayList<>(),
            notifications = new ArrayList<>(), reports = new ArrayList<>(), subscriptions = new ArrayList<>(), articles = new ArrayList<>(),
            shares = new ArrayList<>(), timeEntries = new ArrayList<>(), analytics = new ArrayList<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, byte[]> uploadedBytes = new HashMap<>(), storyMedia = new HashMap<>();
    final Map<String, Long> likedAt = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    /** The single sign-on codes issued and not yet traded (code to user): each is good for one token grant. */
    final Map<String, String> ssoCodes = new HashMap<>();
    /** A session's CSRF token (by the session's credential), kept while the session lasts, as a server keeps it in the session. */
    final Map<String, String> csrfTokens = new HashMap<>();
    final JSONObject data;
    long clock = System.currentTimeMillis(), seq = 1000;
    final StompHub hub = new StompHub();

    BackendStandIn(JSONObject data) throws Exception {
        this.data = data;
        long t = clock - 86_400_000L;
        for (Object o : list(data.getJSONArray("users"))) {
            JSONObject u = (JSONObject) o;
            u.put("displayName", u.getString("firstname") + " " + u.getString("lastname"));
            users.put(u.getString("id"), u);
            senders.put(u.getString("id"), sender(u, "user", t));
        }
        for (String kind : List.of("communities", "events", "pages"))
            for (Object o : list(data.getJSONArray(kind))) {
                JSONObject s = (JSONObject) o;
                senders.put(s.getString("id"), sender(s, kind.equals("communities") ? "workspace" : kind.equals("events") ? "event" : "page", t));
            }
        for (Object o : list(data.getJSONArray("channels"))) {
            JSONObject c = (JSONObject) o;
            c.put("updatedId", ++seq).put("updated", t).put("deleted", false).put("unread", new JSONObject());
            channels.put(c.getString("id"), c);
        }
        for (Object o : list(data.getJSONArray("messages"))) {
            JSONObject m = (JSONObject) o;
            addMessage(m.getString("channelId"), m.getString("authorId"), new JSONObject().put("message", m.getString("message")), null, new JSONArray());
        }
        for (Object o : list(data.getJSONArray("posts"))) {
            JSONObject p = (JSONObject) o;
            posts.add(0, p.put("created", t += 60_000).put("restricted", false));
            // A sticky post stays sticky its stickyHours from the start (negative: its time is over), its stickyExpiry.
            if (p.has("stickyHours")) p.put("stickyExpiry", clock + p.getLong("stickyHours") * 3_600_000L);
        }
        for (Object o : list(data.getJSONArray("files"))) files.put(((JSONObject) o).getString("id"), ((JSONObject) o).put("created", t));
        for (Object o : list(data.getJSONArray("notifications")))
            notifications.add(((JSONObject) o).put("created", t += 60_000).put("seen", false).put("clicked", false));
        for (Object o : list(data.getJSONArray("blogArticles"))) {
            // Published the given number of days ago; the seeded likes count as likes of the article.
            JSONObject a = (JSONObject) o;
            articles.add(a.put("published", clock - a.getLong("publishedDaysAgo") * 86_400_000L));
            for (Object id : list(a.optJSONArray("likedBy") == null ? new JSONArray() : a.getJSONArray("likedBy")))
                likes.computeIfAbsent("blog-article/" + a.getString("id"), k -> new LinkedHashSet<>()).add((String) id);
        }
        for (Object o : list(data.optJSONArray("comments") == null ? new JSONArray() : data.getJSONArray("comments")))
            comments.add(((JSONObject) o).put("created", t += 60_000).put("attachments", new JSONArray()));
        routes();
    }

    JSONObject sender(JSONObject s, String typeName, long created) throws Exception {
        String name = s.optString("displayName", s.optString("name"));
        StringBuilder initials = new StringBuilder();
        for (String w : name.split(" ")) if (!w.isEmpty() && initials.length() < 2) initials.append(w.charAt(0));
        JSONObject out = copy(s).put("created", created).put("modified", created).put("displayName", name)
                .put("displayNameInitials", initials.toString().toUpperCase()).put("typeName", typeName).put("public", true)
                .put("imageUrls", new JSONObject()).put("externalWorkspaceMember", false).put("color", s.optString("color", "#607080"));
        out.remove("password");
        out.remove("temporaryPassword");
        if (typeName.equals("event")) {
            // The event fields that the app's EventResponse/EventDetailsResponse require; dates as server date-times
            java.time.LocalDateTime start = java.time.LocalDate.now().plusDays(s.optInt("startInDays")).atTime(18, 0);
            out.put("startDate", start.toString() + ":00").put("endDate", start.plusHours(4).toString() + ":00").put("timezone", "UTC")
                    .put("fullDay", false).put("showParticipants", true).put("requestDefiniteAnswer", false).put("deleted", false)
                    .put("_permissions", new JSONObject().put("accessTimeline", true))
                    .put("limitedParticipants", new JSONObject().put("participantsLimit", 0).put("numberOfAttendingParticipants", 0));
        }
        return out;
    }

    /** The user as a sender or contact (a fresh copy, so password flags and membership show the current state). */
    JSONObject contact(String id) throws Exception {
        JSONObject u = users.get(id), s = copy(senders.get(id));
        return s.put("firstname", u.getString("firstname")).put("lastname", u.getString("lastname")).put("email", u.getString("email"))
                .put("active", true).put("status", "ACTIVE").put("language", u.optString("language", "EN")).put("updatedId", 1)
                .put("isTemporaryPassword", u.optBoolean("temporaryPassword")).put("hasMessagingPermission", true)
                .put("termsAcceptance", u.has("termsAccepted") ? "ACCEPTED" : "PENDING")
                .put("globalPermissions", u.optJSONArray("globalPermissions"));
    }

    JSONObject senderFor(String id, String user) throws Exception {
        JSONObject s = senders.get(id);
        if (s == null) return null;
        if (users.containsKey(id)) return contact(id);
        s = copy(s);
        JSONObject members = s.optJSONObject("members");
        if (members != null) s.put("memberCount", members.length()).put("membershipStatus", members.optString(user, "NONE"));
        JSONObject participants = s.optJSONObject("participants");
        if (participants != null) s.put("status", participants.optString(user, "PENDING"))
                .put("attendingCount", participants.keySet().stream().filter(k -> participants.optString(k).equals("ATTENDING")).count());
        s.put("subscribed", subscriptions.stream().anyMatch(x -> x.optString("userId").equals(user) && x.optString("targetId").equals(id)));
        s.remove("members");
        s.remove("participants");
        return s;
    }

    /** A landing page as a sender, found by its id or slug (without its widgets, which its layout serves). */
    JSONObject landingPage(String idOrSlug) throws Exception {
        for (Object o : list(data.optJSONArray("landingPages") == null ? new JSONArray() : data.getJSONArray("landingPages"))) {
            JSONObject p = (JSONObject) o;
            if (!p.getString("id").equals(idOrSlug) && !p.getString("slug").equals(idOrSlug)) continue;
            JSONObject out = sender(p, "landing-page", clock).put("visibility", "PUBLIC");
            out.remove("widgets");
            return out;
        }
        return null;
    }

    static JSONObject page(List<?> all, int page, int size) throws Exception {
        size = size <= 0 ? 20 : size;
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return new JSONObject().put("content", new JSONArray(all.subList(from, to))).put("first", page == 0).put("last", to >= all.size())
                .put("totalPages", pages).put("totalElements", all.size()).put("numberOfElements", to - from)
                .put("number", page).put("size", size).put("offset", from);
    }

    static boolean matches(JSONObject s, String term) throws Exception {
        return term == null || term.isBlank() || s.optString("displayName").toLowerCase().contains(term.toLowerCase().trim());
    }

    // ---- Chat ----

    JSONObject addMessage(String channelId, String author, JSONObject msgData, String clientMessageId, JSONArray attachments) throws Exception {
        JSONObject c = channels.get(channelId);
        long now = ++clock;
        JSONObject m = new JSONObject().put("id", "m" + (++seq)).put("channelId", channelId).put("created", now).put("authorId", author)
                .put("clientMessageId", clientMessageId == null ? JSONObject.NULL : clientMessageId).put("data", msgData)
                .put("updatedId", seq).put("attachments", attachments);
        messages.add(m);
        c.put("updatedId", seq).put("updated", now).put("lastMessageId", m.getString("id"));
        for (Object member : list(c.getJSONArray("members")))
            if (!member.equals(author)) c.getJSONObject("unread").put((String) member, c.getJSONObject("unread").optLong((String) member) + 1);
        return m;
    }

    JSONObject messageJson(JSONObject m) throws Exception {
        JSONObject out = copy(m).put("author", contact(m.getString("authorId")));
        out.remove("authorId");
        return out;
    }

    JSONObject channelJson(JSONObject c) throws Exception {
        JSONArray members = new JSONArray();
        for (Object id : list(c.getJSONArray("members")))
            members.put(new JSONObject().put("user", contact((String) id)).put("active", true).put("deleted", false).put("muted", false)
                    .put("role", list(c.getJSONArray("admins")).contains(id) ? "ADMIN" : "USER")
                    .put("unreadCount", c.getJSONObject("unread").optLong((String) id)));
        JSONObject out = new JSONObject().put("id", c.getString("id")).put("deleted", false).put("updatedId", c.getLong("updatedId"))
                .put("name", c.opt("name")).put("type", c.getString("type")).put("updated", c.getLong("updated")).put("members", members);
        for (JSONObject m : messages) if (m.optString("id").equals(c.optString("lastMessageId"))) out.put("lastCreatedMessage", messageJson(m));
        return out;
    }

    JSONObject memberChannel(Req r) throws Exception {
        JSONObject c = channels.get(r.p(1));
        return c != null && list(c.getJSONArray("members")).contains(r.user) ? c : null;
    }

    // ---- Timeline ----

    JSONObject likeCount(String type, String id, String user) throws Exception {
        Set<String> s = likes.getOrDefault(type + "/" + id, Set.of());
        return new JSONObject().put("count", s.size()).put("likedBySender", s.contains(user));
    }

    JSONObject commentJson(JSONObject c, String user) throws Exception {
        return copy(c).put("author", contact(c.getString("authorId"))).put("modified", c.getLong("created"))
                .put("target", new JSONObject().put("id", c.getString("targetId")).put("typeName", c.getString("targetType")))
                .put("edited", false).put("removed", false).put("reportThresholdExceeded", false)
                .put("_permissions", new JSONObject().put("delete", c.getString("authorId").equals(user)).put("report", !c.getString("authorId").equals(user)))
                .put("subCommentCount", comments.stream().filter(r -> r.optString("targetId").equals(c.optString("id"))).count())
                .put("likeCountResponse", likeCount("comment", c.getString("id"), user))
                .put("subscriptionInfo", new JSONObject().put("token", "comment/" + c.getString("id"))); // the comment's topic on the live socket
    }

    JSONObject postJson(JSONObject p, String user) throws Exception {
        JSONArray recipients = new JSONArray();
        for (Object id : list(p.getJSONArray("recipientIds"))) if (senders.containsKey(id)) recipients.put(senderFor((String) id, user));
        List<Object> cs = new ArrayList<>();
        for (JSONObject c : comments) if (c.getString("targetId").equals(p.getString("id"))) cs.add(commentJson(c, user));
        JSONObject share = null;
        for (Object o : list(p.optJSONArray("shares") == null ? new JSONArray() : p.getJSONArray("shares")))
            if (((JSONObject) o).getString("authorId").equals(user) || list(((JSONObject) o).getJSONArray("recipientIds")).contains(user)) share = (JSONObject) o;
        JSONObject relevantShare = share == null ? null : new JSONObject().put("id", share.getString("id")).put("author", senderFor(share.getString("authorId"), user))
                .put("recipient", senderFor(share.getJSONArray("recipientIds").getString(0), user)).put("data", new JSONObject().put("message", share.getString("message")))
                .put("unread", false).put("created", share.getLong("created"));
        return new JSONObject().put("id", p.getString("id")).put("author", senderFor(p.getString("authorId"), user)).put("recipients", recipients)
                .putOpt("relevantShare", relevantShare)
                .put("typeName", "timeline-item").put("itemType", p.optString("itemType", "post")).put("created", p.getLong("created")).put("modified", p.getLong("created"))
                .put("data", new JSONObject().put("message", p.getString("message")).putOpt("advocacy", p.optJSONObject("advocacy"))
                        .putOpt("title", p.optString("title", null)).putOpt("excerpt", p.optString("excerpt", null))
                        .putOpt("event", p.has("eventId") ? senderFor(p.getString("eventId"), user) : null) // a shared event's post
                        // a story's picture, its teaser image
                        .putOpt("teaserMedia", p.has("image") ? new JSONArray().put(new JSONObject().put("type", "image").put("url", p.getString("image"))) : null)
                        .put("readConfirmation", p.optBoolean("readConfirmation"))).put("restricted", p.getBoolean("restricted"))
                .putOpt("remoteReference", p.optString("remoteReference", null))
                .putOpt("stickyExpiry", p.opt("stickyExpiry"))
                .put("unread", p.optBoolean("unread") && (p.optJSONArray("readBy") == null || !list(p.getJSONArray("readBy")).contains(user)))
                .put("reportThresholdExceeded", p.optBoolean("reported")).put("attachments", new JSONArray())
                .put("commentsResponse", page(cs, 0, 100)).put("likeCountResponse", likeCount("timeline-item", p.getString("id"), user))
                .put("subscriptionInfo", new JSONObject().put("token", subscriptionToken("timeline-item", p.getString("id"))))
                .put("_permissions", new JSONObject().put("like", may(user, "LIKE")).put("comment", may(user, "CREATE_COMMENT"))
                        .put("delete", p.getString("authorId").equals(user)));
    }

    /** Whether the user holds the global permission (data.json's globalPermissions). */
    boolean may(String user, String permission) {
        JSONObject u = users.get(user);
        return u != null && u.optJSONArray("globalPermissions") != null && list(u.optJSONArray("globalPermissions")).contains(permission);
    }

    /** The token that a target's live subscriptions present (a post's subscriptionInfo), one per target. */
    final Map<String, String> subscriptionTokens = new HashMap<>();
    String subscriptionToken(String type, String id) { return subscriptionTokens.computeIfAbsent(type + "/" + id, k -> UUID.randomUUID().toString()); }

    /** A like taken or given back: its target's new count goes to the subscribers of the target's like topic, as a
     *  version 13 server sends it (the topic "like.{type}", selected by "{id}.{type}"). */
    void publishLike(String type, String id, String liker, boolean created) throws Exception {
        JSONObject content = new JSONObject().put("target", new JSONObject().put("id", id).put("typeName", type))
                .put("sender", senderFor(liker, liker)).put("count", likes.getOrDefault(type + "/" + id, Set.of()).size()).put("created", created);
        hub.publish("/topic/like." + type, id + "." + type, subscriptionToken(type, id), new JSONObject().put("uid", UUID.randomUUID().toString())
                .put("route", "like." + type).put("event", created ? "CREATED" : "DELETED").put("content", content));
    }

    /** A comment by [commenter] on [post], as the backend notifies its author: the author's new-comment notification of the
     *  post from the last day is replaced by one naming the commenter (and counting the other commenters), kept with the
     *  notifications and pushed on the author's socket (/user/topic/notification, the notification as the list serves it). */
    void notifyComment(JSONObject post, String commenter) throws Exception {
        String author = post.getString("authorId"), id = post.getString("id");
        notifications.removeIf(n -> n.optString("userId").equals(author) && n.optString("typeName").equals("new-comment") && n.optString("targetId").equals(id)
                && n.optLong("created") > clock - 86_400_000L);
        long others = comments.stream().filter(k -> k.optString("targetId").equals(id)).map(k -> k.optString("authorId"))
                .filter(a -> !a.equals(author) && !a.equals(commenter)).distinct().count();
        JSONObject n = new JSONObject().put("id", "n" + (++seq)).put("userId", author).put("authorId", commenter).put("messageKey", "NOTIFICATIONS.COMMENT.NEW")
                .put("messageArguments", new JSONObject().put("s1", "timeline_item").put("s2", senders.get(author).getString("displayName"))
                        .put("s3", senders.get(commenter).getString("displayName")).put("s4", String.valueOf(others)))
                .put("category", "ACTIVITY").put("typeName", "new-comment").put("targetType", "timeline-item").put("targetId", id)
                .put("created", ++clock).put("seen", false).put("clicked", false);
        notifications.add(n);
        hub.push(author, "/user/topic/notification", new JSONObject().put("uid", UUID.randomUUID().toString()).put("route", "notification")
                .put("event", "CREATED").put("content", new JSONObject().put("notification", notificationJson(n))));
    }

    /** For each target id, the page (from "start", "size" long) of the comments on it, oldest first. */
    JSONObject commentPages(List<String> targetIds, Req r) throws Exception {
        JSONObject out = new JSONObject();
        int size = r.qi("size", 20), start = r.qi("start", 0);
        for (String id : targetIds) {
            List<Object> list = new ArrayList<>();
            for (JSONObject c : comments) if (c.getString("targetId").equals(id)) list.add(commentJson(c, r.user));
            out.put(id, page(list.subList(Math.min(start, list.size()), list.size()), 0, size).put("offset", start));
        }
        return out;
    }

    Object postOr404(String id, String user) throws Exception {
        Optional<JSONObject> p = post(id);
        return p.isPresent() ? postJson(p.get(), user) : new Status(404, "No such post");
    }

    Optional<JSONObject> post(String id) { return posts.stream().filter(p -> p.optString("id").equals(id)).findFirst(); }

    // ---- Blog ----

    /** An article as a list of articles shows it: its sender, its blog app, and the counts of its likes and comments. */
    JSONObject articleJson(JSONObject a, String user) throws Exception {
        JSONObject s = senders.get(a.getString("senderId")), app = null;
        for (Object o : list(data.getJSONArray("apps"))) if (((JSONObject) o).getString("id").equals(a.getString("appId"))) app = (JSONObject) o;
        JSONObject appParams = new JSONObject().put("id", app.getString("id")).put("appId", app.getString("id")).put("appKey", app.getString("key"))
                .put("appSlug", app.getString("key")).put("senderId", s.getString("id")).put("senderSlug", s.getString("slug")).put("senderType", s.getString("typeName"));
        return new JSONObject().put("id", a.getString("id")).put("title", a.getString("title")).put("teaserText", a.getString("teaserText"))
                .put("published", a.getLong("published")).put("likes", likeCount("blog-article", a.getString("id"), user).getLong("count"))
                .put("comments", comments.stream().filter(c -> c.optString("targetId").equals(a.optString("id"))).count())
                .put("senderName", s.getString("displayName")).put("senderImageUrls", s.getJSONObject("imageUrls"))
                .put("senderTarget", new JSONObject().put("name", s.getString("typeName")).put("params", new JSONObject().put("id", s.getString("id"))))
                .put("appTarget", new JSONObject().put("name", app.getString("key")).put("params", appParams))
                .put("articleTarget", new JSONObject().put("name", "blog-article").put("params", copy(appParams).put("id", a.getString("id")).put("slug", a.getString("slug"))));
    }

    /** An article as the article screen (BlogItemDetailResponse) and the lists of a blog or the news feed (BlogItemResponse) read it: its author the sender. */
    JSONObject blogItemJson(JSONObject a, String user) throws Exception {
        String id = a.getString("id");
        JSONObject s = senders.get(a.getString("senderId"));
        return new JSONObject().put("id", id).put("parentPublic", true).put("published", true).put("appId", a.getString("appId"))
                .put("senderId", a.getString("senderId")).put("senderName", s.getString("displayName")).put("created", a.getLong("published")).put("modified", a.getLong("published"))
                .put("publishDate", a.getLong("published")).put("title", a.getString("title")).put("typeName", "blog-article")
                .put("teaserText", a.getString("teaserText")).put("showTeaserWithText", true).put("author", senderFor(a.getString("senderId"), user))
                .put("commentsEnabled", true).put("commentsFrozen", false).put("likeCountResponse", likeCount("blog-article", id, user))
                .put("commentCount", comments.stream().filter(c -> c.optString("targetId").equals(id)).count());
    }

    /** Articles newest first, from the offset on, at most limit of them, each as a list shows it. */
    JSONObject articlePage(List<Object> articles, Req r) throws Exception {
        articles.sort(Comparator.comparingLong((Object a) -> ((JSONObject) a).optLong("published")).reversed());
        int offset = r.qi("offset", 0);
        List<Object> out = new ArrayList<>();
        for (Object a : articles.subList(Math.min(offset, articles.size()), articles.size())) out.add(blogItemJson((JSONObject) a, r.user));
        return page(out, 0, r.qi("limit", 20)).put("offset", offset);
    }

    // ---- Sign-in ----

    JSONObject issueTokens(String user) throws Exception {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, user);
        refreshTokens.put(refresh, user);
        // The tokens issued here never lapse: they stay valid until the user logs out or declines
        // the terms, whatever expires_in says. Under OAuth 2.0, expires_in gives the access
        // token's lifetime in seconds, after which a server refuses the token.
        return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer")
                .put("expires_in", 3600).put("scope", "all").put("tenant", "demo").put("jti", UUID.randomUUID().toString());
    }

    String checkPassword(String name, String password) throws Exception {
        for (JSONObject u : users.values())
            if ((u.getString("email").equalsIgnoreCase(name) || u.getString("slug").equalsIgnoreCase(name) || u.optString("loginName").equalsIgnoreCase(name)) && u.getString("password").equals(password))
                return u.getString("id");
        return null;
    }

    /** The active sign-in provider of "authProviders" with [slug], or null. */
    JSONObject provider(String slug) throws Exception {
        for (Object o : list(data.getJSONArray("authProviders")))
            if (((JSONObject) o).getString("slug").equals(slug) && ((JSONObject) o).getBoolean("active")) return (JSONObject) o;
        return null;
    }

    /** The redirect URI of a supported single sign-on client type, or null. */
    String ssoRedirect(String clientType) throws Exception {
        JSONObject sso = data.getJSONObject("sso");
        return clientType != null && list(sso.getJSONArray("supportedClientTypes")).contains(clientType) ? sso.getJSONObject("redirectUris").optString(clientType, null) : null;
    }

    // ---- Routes ----

    void route(String method, String path, Handler h) { add(method, path, false, h); }
    void open(String method, String path, Handler h) { add(method, path, true, h); }
    void add(String method, String path, boolean open, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), open, h));
    }

    void routes() throws Exception {
        // Onboarding: domain check (version, providers), CSRF, sign-in with user and password, tokens, password change.
        JSONObject version = new JSONObject().put("major", 13).put("minor", 0).put("patch", 0).put("qualifier", "RELEASE");
        open("GET", "/api/version", r -> version);
        open("GET", "/api/legacy/version", r -> version);
        open("GET", "/api/authentication/providers", r -> data.getJSONArray("authProviders"));
        // The client types whose sign-in through a provider the instance ends with a redirect to that client (data.json's "sso").
        open("GET", "/api/authentication/sso-settings", r -> new JSONObject().put("supportedClientTypes", data.getJSONObject("sso").getJSONArray("supportedClientTypes")));
        open("GET", "/api/csrf", r -> {
            // The session's token while it lasts; a request without a live session gets a new one, bound to no session.
            String token = r.user == null ? null : csrfTokens.get(r.session);
            if (token == null) token = UUID.randomUUID().toString();
            if (r.user != null) { tokens.put(token, r.user); csrfTokens.put(r.session, token); }
            return new JSONObject().put("token", token).put("parameterName", "_csrf").put("headerName", "X-CSRF-TOKEN");
        });
        Handler login = r -> {
            String user = checkPassword(r.form.getOrDefault("username", ""), r.form.getOrDefault("password", ""));
            return user == null ? new Status(401, "Bad credentials") : issueTokens(user);
        };
        open("POST", "/web/auth/login", login);
        open("POST", "/api/oauth/token", r -> {
            String grant = r.form.getOrDefault("grant_type", "");
            if (grant.equals("password")) return login.handle(r);
            String user = grant.equals("refresh_token") ? refreshTokens.remove(r.form.getOrDefault("refresh_token", ""))
                    : grant.equals("authorization_code") ? ssoCodes.remove(r.form.getOrDefault("code", "")) : null;
            return user == null ? new Status(401, "Invalid grant") : issueTokens(user);
        });
        // Single sign-on at a provider of "authProviders" (the app opens its login_url, https://{domain}/web/auth/{slug}, in the
        // browser): its sign-in page, whose form signs in with a user's password and sends the browser to the client type's
        // redirect URI (data.json's "sso") with a one-time code, or with SSO_LOGIN_DENIED; the code is traded at /api/oauth/token.
        open("GET", "/web/auth/{slug}", r -> {
            if (provider(r.p(1)) == null || ssoRedirect(r.q("clientType")) == null) return new Status(404, "No such sign-in");
            String action = "/web/auth/" + r.p(1) + "?clientType=" + URLEncoder.encode(r.q("clientType"), StandardCharsets.UTF_8);
            return new FileBody("text/html;charset=UTF-8", ("<html><body><h1>" + provider(r.p(1)).getString("name") + "</h1><form method=\"post\" action=\""
                    + action + "\"><input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        });
        open("POST", "/web/auth/{slug}", r -> {
            String redirect = ssoRedirect(r.q("clientType"));
            if (provider(r.p(1)) == null || redirect == null) return new Status(404, "No such sign-in");
            String user = checkPassword(r.form.getOrDefault("username", ""), r.form.getOrDefault("password", ""));
            if (user == null) return new Redirect(redirect + "?success=false&errorCode=SSO_LOGIN_DENIED");
            String code = UUID.randomUUID().toString();
            ssoCodes.put(code, user);
            return new Redirect(redirect + "?success=true&authorization_code=" + code);
        });
        route("PUT", "/api/users/{userId}/password", r -> {
            JSONObject u = users.get(r.user);
            if (!r.p(1).equals(r.user) && !r.p(1).equals("me")) return new Status(403, "Forbidden");
            if (!u.getString("password").equals(r.body.optString("oldPassword"))) return new Status(400, "Wrong old password");
            if (!r.body.optString("newPassword").matches(data.getJSONObject("settings").getString("passwordPattern")))
                return new Status(400, "Password does not match the pattern");
            u.put("password", r.body.getString("newPassword")).put("temporaryPassword", false);
            return null;
        });
        Handler logout = r -> { tokens.values().removeIf(r.user::equals); return null; };
        route("POST", "/api/logout", logout);
        route("POST", "/api/logout/web", logout);

        // Session, user, settings
        route("GET", "/api/users/me", r -> contact(r.user));
        route("POST", "/api/users/{userId}/devices", r -> { users.get(r.user).put("device", r.body); return null; });
        // The user's content language (the settings' language list), one of the tenant's languages.
        route("PUT", "/api/users/{userId}/language", r -> {
            if (!list(data.getJSONArray("languages")).contains(r.body.optString("language"))) return new Status(400, "Unknown language");
            users.get(r.user).put("language", r.body.getString("language"));
            return null;
        });
        route("GET", "/api/terms", r -> data.getJSONObject("terms"));
        route("POST", "/api/users/{userId}/terms/accept", r -> { users.get(r.user).put("termsAccepted", r.q("language")); return null; });
        route("POST", "/api/users/{userId}/terms/decline", r -> { users.get(r.user).remove("termsAccepted"); tokens.values().removeIf(r.user::equals); return null; });
        // One's own profile (the contact details' save): the name, the e-mail, the profile fields (the user's "properties"; a
        // null value clears one), and a new avatar or cover (its multipart "file" kept as an upload is, served at the URL that
        // the user's "imageUrls" then name, and answered under "avatar" or "cover"). Another user's profile is refused.
        route("PUT", "/api/users/{userId}/name", r -> {
            if (!r.p(1).equals(r.user)) return new Status(403, "Not this user's profile");
            users.get(r.user).put("firstname", r.body.getString("firstName")).put("lastname", r.body.getString("lastName"));
            senders.get(r.user).put("displayName", r.body.getString("firstName") + " " + r.body.getString("lastName")).put("modified", System.currentTimeMillis());
            return contact(r.user);
        });
        route("POST", "/api/users/{userId}/email", r -> {
            if (!r.p(1).equals(r.user)) return new Status(403, "Not this user's profile");
            users.get(r.user).put("email", r.body.getString("email"));
            senders.get(r.user).put("modified", System.currentTimeMillis());
            return null;
        });
        route("POST", "/api/users/{userId}/profile/fields", r -> {
            if (!r.p(1).equals(r.user)) return new Status(403, "Not this user's profile");
            JSONObject properties = senders.get(r.user).optJSONObject("properties") == null ? new JSONObject() : senders.get(r.user).getJSONObject("properties");
            for (String key : r.body.keySet()) properties.put(key, r.body.isNull(key) ? null : r.body.get(key));
            senders.get(r.user).put("properties", properties).put("modified", System.currentTimeMillis());
            return null;
        });
        for (String kind : List.of("avatar", "cover"))
            route("POST", "/api/users/{userId}/" + kind, r -> {
                if (!r.p(1).equals(r.user)) return new Status(403, "Not this user's profile");
                Matcher part = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"\r\n(?:Content-Type: ([^\r]*)\r\n)?(?:[^\r]+\r\n)*\r\n", Pattern.CASE_INSENSITIVE).matcher(r.raw);
                if (!part.find()) return new Status(400, "No file part");
                String rest = r.raw.substring(part.end()), uid = UUID.randomUUID().toString(), url = "/web/users/" + r.user + "/" + kind + "/" + uid;
                byte[] bytes = rest.substring(0, Math.max(0, rest.indexOf("\r\n--"))).getBytes(StandardCharsets.ISO_8859_1);
                uploads.put(uid, new JSONObject().put("uid", uid).put("filename", URLDecoder.decode(part.group(1), StandardCharsets.UTF_8))
                        .put("contentType", part.group(2) == null ? "application/octet-stream" : part.group(2)).put("size", bytes.length).put("userId", r.user));
                uploadedBytes.put(uid, bytes);
                senders.get(r.user).put("imageUrls", senders.get(r.user).getJSONObject("imageUrls").put(kind, url)).put("modified", System.currentTimeMillis());
                return new JSONObject().put(kind, url);
            });
        open("GET", "/web/users/{userId}/{kind}/{uid}", r -> uploadedBytes.containsKey(r.p(3))
                ? new FileBody(uploads.get(r.p(3)).getString("contentType"), uploadedBytes.get(r.p(3))) : new Status(404, "No such image"));
        route("GET", "/api/settings", r -> data.getJSONObject("settings"));
        // The instance's maintenance state (data.json's "maintenance"); while it is active the rest of the API answers 503.
        route("GET", "/api/maintenance", r -> data.getJSONObject("maintenance"));
        // An administrator (data.json's "administrators") changes settings, e.g. the minimum client versions.
        route("PUT", "/api/settings", r -> {
            if (!list(data.optJSONArray("administrators") == null ? new JSONArray() : data.getJSONArray("administrators")).contains(r.user))
                return new Status(403, "Forbidden");
            for (String k : r.body.keySet()) data.getJSONObject("settings").put(k, r.body.get(k));
            return data.getJSONObject("settings");
        });
        open("GET", "/api/settings/public", r -> data.getJSONObject("settings"));
        route("GET", "/api/capabilities", r -> data.getJSONObject("capabilities"));
        route("GET", "/api/features", r -> {
            JSONObject out = new JSONObject();
            for (Object f : list(data.getJSONArray("features"))) out.put((String) f, new JSONObject().put("name", f).put("available", true));
            return out;
        });
        route("GET", "/api/languages", r -> {
            JSONArray out = new JSONArray();
            for (Object l : list(data.getJSONArray("languages"))) out.put(new JSONObject().put("language", l).put("disabledLanguages", new JSONArray()));
            return out;
        });
        route("GET", "/api/languages/active", r -> new JSONObject().put("activeLanguages", data.getJSONArray("languages")));
        // The languages of contents (just-in-time translation): posts (TIMELINE_ITEM) and comments (COMMENT) asked for by id (`type`),
        // each with its message's language (its "language", else the tenant's first); story posts by remoteReference (`stories`).
        route("GET", "/api/languages/mapping/{target}", r -> {
            JSONObject out = new JSONObject();
            List<JSONObject> contents = "TIMELINE_ITEM".equals(r.p(1)) || "stories".equals(r.p(1)) ? posts : "COMMENT".equals(r.p(1)) ? comments : List.of();
            for (JSONObject c : contents) {
                String language = c.optString("language", data.getJSONArray("languages").getString(0));
                if ("stories".equals(r.p(1)) && r.list("type").contains(c.optString("remoteReference"))) out.put(c.getString("remoteReference"), language);
                else if (!"stories".equals(r.p(1)) && r.list("type").contains(c.getString("id")))
                    out.put(c.getString("id"), new JSONObject().put("languageMappings", new JSONObject()
                            .put("message", new JSONObject().put("language", language).put("disabledLanguages", new JSONArray()))));
            }
            return out;
        });
        // The translation service: a text into a language (the body's targetLanguage, or the query's text and target), found among the
        // contents' stored translations (data.json's "translations" by language beside a post's or comment's message); none is 404.
        Handler translate = r -> {
            String text = r.q("text") != null ? r.q("text") : r.body.optString("text"), target = r.q("target") != null ? r.q("target") : r.body.optString("targetLanguage");
            List<JSONObject> contents = new ArrayList<>(posts);
            contents.addAll(comments);
            for (JSONObject c : contents) {
                JSONObject translations = c.optJSONObject("translations");
                if (text.equals(c.optString("message")) && translations != null && translations.has(target.toUpperCase()))
                    return new JSONObject().put("translation", translations.getString(target.toUpperCase())).put("key", JSONObject.NULL);
            }
            return new Status(404, "Translation not available");
        };
        route("POST", "/api/translate", translate);
        route("POST", "/api/translate/text", translate);
        route("GET", "/api/profile-fields", r -> data.getJSONArray("profileFields"));
        // The tenant's own texts (key to text) in the language, those it lacks in the fallback language; asked before sign-in too.
        open("GET", "/api/translations/custom", r -> {
            JSONObject all = data.optJSONObject("customTranslations"), out = new JSONObject();
            for (String language : Arrays.asList(r.q("fallback"), r.q("language"))) {
                JSONObject texts = all == null || language == null ? null : all.optJSONObject(language.toUpperCase());
                if (texts != null) for (String key : texts.keySet()) out.put(key, texts.getString(key));
            }
            return out;
        });
        // The same texts as key and translation pairs, as the contact labels ask for them (a backend before 26: "languages", upper case).
        open("GET", "/api/languages/public/{language}/translations", r -> {
            JSONObject all = data.optJSONObject("customTranslations"), texts = all == null ? null : all.optJSONObject(r.p(1).toUpperCase());
            JSONArray out = new JSONArray();
            if (texts != null) for (String key : texts.keySet()) out.put(new JSONObject().put("key", key).put("translation", texts.getString(key)));
            return out;
        });

        // Contacts and search of colleagues
        route("GET", "/api/contacts", r -> {
            List<String> ids = r.list("ids");
            String term = r.q("term") != null ? r.q("term") : r.q("filters");
            long since = r.q("since") == null ? 0 : Long.parseLong(r.q("since"));
            List<JSONObject> out = new ArrayList<>();
            for (String id : users.keySet())
                if ((ids.isEmpty() ? matches(senders.get(id), term) : ids.contains(id)) && senders.get(id).getLong("modified") > since) out.add(contact(id));
            if (r.q("sort") != null) return page(out, 0, r.qi("pageSize", out.size()));
            return new JSONArray(out.subList(0, Math.min(out.size(), r.qi("pageSize", out.size()))));
        });
        route("GET", "/api/senders/{id}", r -> orNotFound(senderFor(r.p(1), r.user) != null ? senderFor(r.p(1), r.user) : landingPage(r.p(1))));
        // Landing pages (the app's homepages) for a client type, and their widget layouts: layout "landing-page-{id}" holds the
        // page's widgets in one row's one slot, in their order, under the slot id the app composes ("layout-{name}-slot-{slot}").
        // A hero teaser's topic (data.json's "heroTeasers", by the id of the landing page's teaser widget): its top teaser and slides.
        route("GET", "/api/teasers/{topicId}", r -> {
            for (Object o : list(data.getJSONArray("heroTeasers")))
                if (((JSONObject) o).getString("id").equals(r.p(1))) return new JSONObject().put("topic", o);
            return new Status(404, "No teaser");
        });
        route("GET", "/api/landing-pages", r -> {
            JSONArray out = new JSONArray();
            for (Object o : list(data.optJSONArray("landingPages") == null ? new JSONArray() : data.getJSONArray("landingPages")))
                if (r.q("platform") == null || list(((JSONObject) o).getJSONArray("clientTypes")).contains(r.q("platform"))) out.put(landingPage(((JSONObject) o).getString("id")));
            return out;
        });
        // A wiki article's content is its layout "app-wiki-{appId}-{articleId}", its widgets in the same one slot.
        route("GET", "/api/widget-layouts/{name}", r -> {
            JSONObject page = r.p(1).startsWith("landing-page-") ? landingPage(r.p(1).substring("landing-page-".length())) : null;
            JSONArray source = null;
            for (Object o : list(data.getJSONArray("wikiArticles")))
                if (r.p(1).equals("app-wiki-" + ((JSONObject) o).getString("appId") + "-" + ((JSONObject) o).getString("id")))
                    source = ((JSONObject) o).optJSONArray("widgets") == null ? new JSONArray() : ((JSONObject) o).getJSONArray("widgets");
            if (page == null && source == null) return new Status(404, "No such layout");
            for (Object o : list(data.getJSONArray("landingPages")))
                if (page != null && ((JSONObject) o).getString("id").equals(page.getString("id")))
                    source = ((JSONObject) o).getJSONArray("widgets");
            JSONArray widgets = new JSONArray();
            for (Object w : list(source))
                widgets.put(copy((JSONObject) w).put("slot", "main").put("priority", widgets.length()));
            return new JSONObject().put("name", r.p(1))
                    .put("settings", new JSONObject().put("rows", new JSONArray().put(new JSONObject().put("name", "row-1")
                            .put("slots", new JSONArray().put(new JSONObject().put("name", "main").put("cols", 12))))))
                    .put("widgets", new JSONObject().put("layout-" + r.p(1) + "-slot-main", widgets));
        });
        // All users in one zip (one entry, a JSON array of users with their profile fields under "properties"), as the
        // zipped contact sync reads it; the app asks without a token.
        open("GET", "/web/users/download/zip", r -> {
            JSONArray all = new JSONArray();
            for (String id : users.keySet()) {
                JSONObject c = contact(id);
                all.put(c.put("firstName", c.get("firstname")).put("lastName", c.get("lastname")).put("_updatedId", c.getLong("updatedId")));
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry("users.json"));
                out.write(all.toString().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            return zip.toByteArray();
        });

        // A public link's files in one zip (the feedback reminder downloads the culture cards so, without a token): each a small
        // picture drawn in its colour.
        open("GET", "/web/public-link/{id}/download", r -> {
            JSONObject link = null;
            JSONArray links = data.getJSONArray("publicLinks");
            for (int i = 0; i < links.length(); i++) if (links.getJSONObject(i).getString("id").equals(r.p(1))) link = links.getJSONObject(i);
            if (link == null) return new Status(404, "No such public link");
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                JSONArray entries = link.getJSONArray("files");
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject f = entries.getJSONObject(i);
                    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    int rgb = Integer.parseInt(f.getString("color").substring(1), 16);
                    for (int x = 0; x < 40; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, rgb);
                    out.putNextEntry(new java.util.zip.ZipEntry(f.getString("name")));
                    javax.imageio.ImageIO.write(image, "jpg", out);
                    out.closeEntry();
                }
            }
            return zip.toByteArray();
        });

        // Channels and messages
        route("GET", "/api/channels", r -> {
            long min = r.q("minUpdatedId") == null ? Long.MIN_VALUE : Long.parseLong(r.q("minUpdatedId"));
            long max = r.q("maxUpdatedId") == null ? Long.MAX_VALUE : Long.parseLong(r.q("maxUpdatedId"));
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : channels.values())
                if (list(c.getJSONArray("members")).contains(r.user) && c.getLong("updatedId") > min && c.getLong("updatedId") < max) mine.add(c);
            mine.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("updatedId")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject c : mine.subList(0, Math.min(mine.size(), r.qi("pageSize", 50)))) out.put(channelJson(c));
            return out;
        });
        // The user's channels a page at a time: FORWARD those updated after sinceId, oldest first; BACKWARD those before toId, newest first.
        route("GET", "/api/channels/mentions-and-subscribed", r -> {
            boolean backward = "BACKWARD".equals(r.q("direction"));
            long since = r.q("sinceId") == null ? Long.MIN_VALUE : Long.parseLong(r.q("sinceId"));
            long to = r.q("toId") == null ? Long.MAX_VALUE : Long.parseLong(r.q("toId"));
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : channels.values())
                if (list(c.getJSONArray("members")).contains(r.user) && c.getLong("updatedId") > since && c.getLong("updatedId") < to) mine.add(c);
            mine.sort(backward ? Comparator.comparingLong((JSONObject c) -> c.optLong("updatedId")).reversed() : Comparator.comparingLong((JSONObject c) -> c.optLong("updatedId")));
            List<Object> out = new ArrayList<>();
            for (JSONObject c : mine) out.add(channelJson(c));
            return page(out, 0, r.qi("size", 20));
        });
        route("POST", "/api/channels", r -> {
            Set<String> members = new LinkedHashSet<>(List.of(r.user));
            for (Object id : list(r.body.getJSONArray("memberIds"))) if (users.containsKey(id)) members.add((String) id);
            String type = r.body.getString("type");
            if (type.equals("GROUP") && r.body.optString("name", "").isBlank()) return new Status(400, "A group channel needs a name");
            if (type.equals("SINGLE")) {
                if (members.size() != 2) return new Status(400, "A single channel has two members");
                for (JSONObject c : channels.values())
                    if (c.getString("type").equals("SINGLE") && new HashSet<>(list(c.getJSONArray("members"))).equals(members)) return channelJson(c);
            }
            JSONObject c = new JSONObject().put("id", "c" + (++seq)).put("type", type).put("name", r.body.opt("name"))
                    .put("members", new JSONArray(members)).put("admins", new JSONArray(List.of(r.user))).put("updatedId", seq)
                    .put("updated", ++clock).put("unread", new JSONObject());
            channels.put(c.getString("id"), c);
            return channelJson(c);
        });
        route("GET", "/api/channels/{channelId}/messages", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            long after = r.q("afterUpdatedId") == null ? Long.MIN_VALUE : Long.parseLong(r.q("afterUpdatedId"));
            long before = r.q("beforeUpdatedId") == null ? Long.MAX_VALUE : Long.parseLong(r.q("beforeUpdatedId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : messages)
                if (m.getString("channelId").equals(c.getString("id")) && m.getLong("updatedId") > after && m.getLong("updatedId") < before) list.add(messageJson(m));
            if (String.valueOf(r.q("sort")).toLowerCase().contains("desc")) Collections.reverse(list);
            c.getJSONObject("unread").put(r.user, 0);
            return page(list, 0, r.qi("size", 50));
        });
        route("GET", "/api/channels/{channelId}/attachments", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            List<Object> list = new ArrayList<>();
            for (JSONObject m : messages)
                if (m.getString("channelId").equals(c.getString("id"))) for (Object a : list(m.getJSONArray("attachments"))) list.add(0, a);
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        // An attachment's preview: images have one, other files can't be previewed.
        route("GET", "/api/channels/{channelId}/previews/{requestId}", r -> {
            JSONObject c = memberChannel(r), u = uploads.get(r.p(2));
            if (c == null || u == null) return new Status(404, "No such preview");
            return new JSONObject().put("status", u.getString("contentType").startsWith("image/") ? "SUCCESS" : "CANNOT_PROCESS");
        });
        // An attachment's file (its downloadUrl), as uploaded.
        route("GET", "/web/channels/{channelId}/attachments/{id}", r -> {
            JSONObject c = memberChannel(r), u = uploads.get(r.p(2));
            return c == null || u == null ? new Status(404, "No such file") : new FileBody(u.getString("contentType"), uploadedBytes.get(r.p(2)));
        });
        route("POST", "/api/channels/{channelId}/messages", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            // Each attachment names a file this user uploaded (its uid); the message carries the file as stored.
            JSONArray attachments = new JSONArray();
            for (Object a : list(r.body.optJSONArray("attachments") == null ? new JSONArray() : r.body.getJSONArray("attachments"))) {
                JSONObject u = uploads.get(((JSONObject) a).optString("uid"));
                if (u == null || !u.getString("userId").equals(r.user)) return new Status(400, "Unknown upload");
                String mime = u.getString("contentType");
                attachments.put(new JSONObject().put("id", u.getString("uid")).put("name", u.getString("filename")).put("displayName", u.getString("filename"))
                        .put("originalMimeType", mime).put("length", u.getLong("size")).put("created", clock).put("modified", clock)
                        .put("downloadUrl", "/web/channels/" + c.getString("id") + "/attachments/" + u.getString("uid")).put("storage", "LOCAL_BLOB_STORAGE")
                        .put("contentType", mime.startsWith("image/") ? "IMAGE" : mime.startsWith("video/") ? "VIDEO" : mime.equals("application/pdf") ? "PDF" : mime.startsWith("text/") ? "TEXT" : "FILE"));
            }
            JSONObject m = messageJson(addMessage(c.getString("id"), r.user, r.body.getJSONObject("data"), r.body.optString("clientMessageId", null), attachments));
            for (Object member : list(c.getJSONArray("members")))
                if (!member.equals(r.user)) hub.push((String) member, "/user/topic/messaging",
                        new JSONObject().put("uid", UUID.randomUUID().toString()).put("route", "messaging").put("event", "MESSAGE_CREATED").put("content", m));
            return m;
        });

        // A group's name and members, changed by one of its admins (the admins stay members).
        route("PUT", "/api/channels/{channelId}", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            if (!list(c.getJSONArray("admins")).contains(r.user)) return new Status(403, "Not an admin of the channel");
            if (c.getString("type").equals("GROUP") && r.body.optString("name", "").isBlank()) return new Status(400, "A group channel needs a name");
            Set<String> members = new LinkedHashSet<>();
            for (Object id : list(r.body.getJSONArray("memberIds"))) if (users.containsKey(id)) members.add((String) id);
            for (Object id : list(c.getJSONArray("admins"))) members.add((String) id);
            c.put("name", r.body.getString("name")).put("members", new JSONArray(members)).put("updatedId", ++seq).put("updated", ++clock);
            return channelJson(c);
        });
        // A member leaves a channel, or an admin removes one.
        route("DELETE", "/api/channels/{channelId}/members/{userId}", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            if (!r.p(2).equals(r.user) && !list(c.getJSONArray("admins")).contains(r.user)) return new Status(403, "Not an admin of the channel");
            List<Object> members = list(c.getJSONArray("members")), admins = list(c.getJSONArray("admins"));
            members.remove(r.p(2));
            admins.remove(r.p(2));
            c.put("members", new JSONArray(members)).put("admins", new JSONArray(admins)).put("updatedId", ++seq).put("updated", ++clock);
            return channelJson(c);
        });
        // An admin makes a member an admin ("ADMIN") or takes that back (any other role).
        route("PUT", "/api/channels/{channelId}/members/{userId}/role", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            if (!list(c.getJSONArray("admins")).contains(r.user)) return new Status(403, "Not an admin of the channel");
            if (!list(c.getJSONArray("members")).contains(r.p(2))) return new Status(404, "No such member");
            List<Object> admins = list(c.getJSONArray("admins"));
            admins.remove(r.p(2));
            if (r.body.getString("role").equals("ADMIN")) admins.add(r.p(2));
            c.put("admins", new JSONArray(admins)).put("updatedId", ++seq).put("updated", ++clock);
            return channelJson(c);
        });
        route("PUT", "/api/channels/{channelId}/read/{userId}", r -> {
            JSONObject c = memberChannel(r);
            if (c == null) return new Status(404, "No such channel");
            c.getJSONObject("unread").put(r.user, 0);
            return null;
        });

        route("DELETE", "/api/users/{userId}/messages/{messageId}", r -> {
            if (!r.p(1).equals(r.user) && !r.p(1).equals("me")) return new Status(403, "Forbidden");
            for (JSONObject m : messages)
                if (m.getString("id").equals(r.p(2))) {
                    if (!m.getString("authorId").equals(r.user)) return new Status(403, "Not the author");
                    m.put("data", new JSONObject().put("deleted", true)).put("attachments", new JSONArray()).put("updatedId", ++seq);
                    channels.get(m.getString("channelId")).put("updatedId", seq);
                    return null;
                }
            return new Status(404, "No such message");
        });

        // Timeline, likes, comments, reports
        route("GET", "/api/timeline/{senderId}", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject p : posts)
                if ("personal".equalsIgnoreCase(r.q("type")) || p.getString("authorId").equals(r.p(1)) || list(p.getJSONArray("recipientIds")).contains(r.p(1)))
                    list.add(postJson(p, r.user));
            int limit = r.qi("limit", 20), offset = r.qi("offset", 0);
            JSONObject out = page(list.subList(Math.min(offset, list.size()), list.size()), 0, limit);
            return out.put("offset", offset);
        });
        // The item read by the user (the app's "mark as read"): a post that data.json marks unread stays so, per user, until then.
        route("GET", "/api/timeline/items/{id}", r -> {
            Optional<JSONObject> p = post(r.p(1));
            if (p.isPresent() && p.get().optBoolean("unread")) p.get().append("readBy", r.user);
            return postOr404(r.p(1), r.user);
        });
        // The app asks for an item as api/timeline/{itemId}/items/{its user} (TimelineService.loadTimelineItem's callers).
        route("GET", "/api/timeline/{itemId}/items/{userId}", r -> postOr404(r.p(1), r.user));
        route("POST", "/api/timeline/items", r -> {
            String author = r.body.optString("authorId", r.user);
            if (!author.equals(r.user) && !senders.containsKey(author)) return new Status(400, "Unknown author");
            JSONArray recipients = r.body.optJSONArray("recipientIds");
            JSONArray files = r.body.optJSONArray("fileLibraryAttachments"), uploads = r.body.optJSONArray("attachments");
            if (r.body.getJSONObject("data").optString("message").isBlank() && (files == null || files.length() == 0) && (uploads == null || uploads.length() == 0))
                return new Status(400, "A post needs a message or an attachment");
            JSONObject p = new JSONObject().put("id", "p" + (++seq)).put("authorId", author).put("created", ++clock)
                    .put("recipientIds", recipients == null || recipients.length() == 0 ? new JSONArray(List.of(author)) : recipients)
                    .put("message", r.body.getJSONObject("data").getString("message")).put("restricted", r.body.optBoolean("restricted"));
            posts.add(0, p);
            return postJson(p, r.user);
        });
        // Stories: the story posts are the dashboard's featured posts, newest first, each published by its author. A new story
        // (its HTML: an h1 title, a paragraph, an img of the uploaded picture) becomes a story post of the publisher's.
        route("GET", "/api/featured-posts", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : posts)
                if ("story-post".equals(p.optString("itemType")))
                    out.put(new JSONObject().put("id", p.getString("id")).put("title", p.optString("title", p.getString("message"))).put("authorId", p.getString("authorId"))
                            .put("publisher", new JSONObject().put("id", p.getString("authorId")).put("type", "USER")).put("contentLanguages", new JSONArray())
                            .putOpt("image", p.has("image") ? new JSONObject().put("url", p.getString("image")).put("type", "image") : null));
            return out;
        });
        route("POST", "/api/stories", r -> {
            org.jsoup.nodes.Document html = org.jsoup.Jsoup.parse(r.body.optString("content"));
            String title = html.select("h1").text(), text = html.select("p").text();
            if (title.isBlank() && text.isBlank()) return new Status(400, "A story needs a title or a text");
            JSONObject publisher = r.body.optJSONObject("publisher");
            String author = publisher == null || publisher.optString("id").isEmpty() ? r.user : publisher.getString("id");
            if (!author.equals(r.user) && !senders.containsKey(author)) return new Status(400, "Unknown publisher");
            JSONObject p = new JSONObject().put("id", "p" + (++seq)).put("authorId", author).put("created", ++clock).put("recipientIds", new JSONArray(List.of(author)))
                    .put("itemType", "story-post").put("title", title).put("message", text).put("excerpt", text).put("restricted", false)
                    .put("remoteReference", "story-" + seq).put("targetSegments", r.body.optJSONArray("targetSegments"))
                    .put("readConfirmation", r.body.optJSONObject("settings") != null && r.body.getJSONObject("settings").optBoolean("readConfirmation"));
            if (!html.select("img").isEmpty()) p.put("image", html.select("img").attr("src"));
            posts.add(0, p);
            return null;
        });
        // A story's picture: presigned for an upload (a PUT of the bytes, without the session, as to a storage bucket).
        route("GET", "/api/media/presign", r -> new JSONObject().put("url", "https://" + r.host + "/bucket/perm/" + URLEncoder.encode(r.q("objectKey"), StandardCharsets.UTF_8)));
        open("PUT", "/bucket/perm/{key}", r -> { storyMedia.put(r.p(1), r.raw.getBytes(StandardCharsets.ISO_8859_1)); return null; });
        // A story's audience, by its remoteReference: its target segments (data.json's or the publisher's targetSegments; none
        // means everyone), each a user (DIRECT), community (GROUP) or page (PAGE), and those of them the user belongs to.
        route("GET", "/api/stories/targets", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : posts) {
                if (!"story-post".equals(p.optString("itemType")) || !r.list("ids").contains(p.optString("remoteReference"))) continue;
                JSONArray segments = new JSONArray(), memberOf = new JSONArray();
                List<Object> targets = p.optJSONArray("targetSegments") == null || p.getJSONArray("targetSegments").length() == 0 ? List.of("all") : list(p.getJSONArray("targetSegments"));
                for (Object id : targets) {
                    JSONObject s = senders.get(id);
                    if (s == null && !id.equals("all")) continue;
                    String type = s == null ? "ALL" : users.containsKey(id) ? "DIRECT" : s.getString("typeName").equals("workspace") ? "GROUP" : "PAGE";
                    segments.put(new JSONObject().put("id", id).put("type", type).put("name", s == null ? "Everyone" : s.getString("displayName")));
                    boolean member = s == null || id.equals(r.user) || s.optJSONObject("members") != null && s.getJSONObject("members").has(r.user)
                            || subscriptions.stream().anyMatch(x -> x.optString("userId").equals(r.user) && x.optString("targetId").equals(id));
                    if (member) memberOf.put(id);
                }
                out.put(new JSONObject().put("contentId", p.getString("remoteReference")).put("segments", segments).put("memberOf", memberOf));
            }
            return out;
        });
        // A story's possible audience (its creation's audience selection): the users (DIRECT), pages (PAGE) or communities
        // (GROUP) whose name holds the term, by name, paged.
        route("GET", "/api/stories/target-audience", r -> {
            String typeName = Map.of("DIRECT", "user", "PAGE", "page", "GROUP", "workspace").getOrDefault(String.valueOf(r.q("type")), "");
            String term = r.q("term") == null ? "" : r.q("term").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (JSONObject s : senders.values())
                if (s.getString("typeName").equals(typeName) && !s.getString("id").equals(r.user) && s.getString("displayName").toLowerCase().contains(term))
                    out.add(new JSONObject().put("id", s.getString("id")).put("name", s.getString("displayName")).put("type", r.q("type")).put("imageUrl", s.optString("imageUrl", null)));
            out.sort(java.util.Comparator.comparing(o -> ((JSONObject) o).optString("name")));
            return page(out, r.qi("page", 0), r.qi("size", 20));
        });
        // Read confirmations of the posts that ask for one (data.json's readConfirmation, a story's settings), by remoteReference:
        // whether the user confirmed each, and the user's confirmation, kept per post.
        route("GET", "/api/read-confirmations", r -> {
            JSONObject out = new JSONObject();
            for (JSONObject p : posts)
                if (p.optBoolean("readConfirmation") && r.list("ids").contains(p.optString("remoteReference")))
                    out.put(p.getString("remoteReference"), p.optJSONArray("confirmedBy") != null && list(p.getJSONArray("confirmedBy")).contains(r.user));
            return out;
        });
        route("POST", "/api/read-confirmations/{id}", r -> {
            Optional<JSONObject> p = posts.stream().filter(x -> x.optBoolean("readConfirmation") && r.p(1).equals(x.optString("remoteReference"))).findFirst();
            if (p.isEmpty()) return new Status(404, "No post asking for a read confirmation");
            if (p.get().optJSONArray("confirmedBy") == null || !list(p.get().getJSONArray("confirmedBy")).contains(r.user)) p.get().append("confirmedBy", r.user);
            return null;
        });
        // Advocacy: a post's share to an external network (data.json's "advocacy": per user the connected networks); the
        // share is recorded for the user.
        route("GET", "/api/advocacy/preview/{accessCode}", r -> {
            Optional<JSONObject> p = posts.stream().filter(x -> r.p(1).equals(x.optString("remoteReference")) && x.has("advocacy")).findFirst();
            if (p.isEmpty()) return new Status(404, "No such advocacy post");
            JSONObject a = p.get().getJSONObject("advocacy");
            JSONArray images = new JSONArray();
            for (Object i : list(a.optJSONArray("images") == null ? new JSONArray() : a.getJSONArray("images"))) images.put(((JSONObject) i).optString("url"));
            return new JSONObject().put("type", images.length() > 0 ? "image" : "link").put("url", a.optString("link")).put("title", a.optString("title"))
                    .put("body", a.optString("excerpt", p.get().getString("message"))).put("imageUrlList", images);
        });
        route("POST", "/api/advocacy/shares", r -> {
            Optional<JSONObject> p = posts.stream().filter(x -> r.body.optString("externalId").equals(x.optString("remoteReference")) && x.has("advocacy")).findFirst();
            if (p.isEmpty()) return new Status(404, "No such advocacy post");
            String media = r.body.optString("media");
            JSONArray connected = data.getJSONObject("advocacy").getJSONObject("connected").optJSONArray(r.user);
            if (connected == null || !list(connected).contains(media)) return new Status(400, "Network not connected: " + media);
            String id = "s" + (++seq);
            shares.add(copy(r.body).put("shareId", id).put("userId", r.user).put("postId", p.get().getString("id")).put("mediaShared", false));
            return new JSONObject().put("shareId", id).put("url", p.get().getJSONObject("advocacy").optString("link"));
        });
        route("GET", "/api/advocacy/shares", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : shares) if (s.getString("userId").equals(r.user)) out.put(s);
            return out;
        });
        // Sharing a post with senders: those it can go to (of the types the filters name, matching the term; not the user),
        // and the share itself, held on the post and shown to its author and recipients as the post's relevant share.
        route("GET", "/api/sharing/{targetId}/recipients", r -> {
            List<String> types = new ArrayList<>();
            for (String f : String.valueOf(r.q("filters")).split("&")) if (f.startsWith("type=")) types.add(f.substring(5));
            String term = r.q("term") == null ? "" : r.q("term").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (JSONObject s : senders.values())
                if (!s.getString("id").equals(r.user) && types.contains(s.getString("typeName")) && s.getString("displayName").toLowerCase().contains(term))
                    out.add(senderFor(s.getString("id"), r.user));
            return page(out, 0, r.qi("size", 20));
        });
        route("POST", "/api/senders/{type}/shares", r -> {
            if (!may(r.user, "CREATE_SHARE")) return new Status(403, "Sharing not permitted");
            Optional<JSONObject> p = post(r.body.optString("itemId"));
            if (p.isEmpty()) return new Status(404, "No such post");
            String author = r.body.optString("authorId", r.user);
            if (!author.equals(r.user) && !senders.containsKey(author)) return new Status(400, "Unknown author");
            JSONArray recipients = r.body.optJSONArray("recipientIds");
            if (recipients == null || recipients.length() == 0 || !senders.keySet().containsAll(list(recipients))) return new Status(400, "Unknown recipients");
            JSONObject share = new JSONObject().put("id", "sh" + (++seq)).put("authorId", author).put("recipientIds", recipients).put("created", ++clock)
                    .put("message", r.body.getJSONObject("data").optString("message"));
            p.get().append("shares", share);
            return new JSONObject().put("shareId", share.getString("id"));
        });
        route("DELETE", "/api/timeline/items/{id}", r -> {
            Optional<JSONObject> p = post(r.p(1));
            if (p.isEmpty()) return new Status(404, "No such post");
            if (!p.get().getString("authorId").equals(r.user)) return new Status(403, "Not the author");
            posts.remove(p.get());
            return null;
        });
        // A file sent as the multipart part "file" is kept (name, type, size) under a new uid, which messages then name.
        route("POST", "/api/uploads", r -> {
            Matcher part = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"\r\n(?:Content-Type: ([^\r]*)\r\n)?(?:[^\r]+\r\n)*\r\n", Pattern.CASE_INSENSITIVE).matcher(r.raw);
            if (!part.find()) return new Status(400, "No file part");
            String rest = r.raw.substring(part.end()), type = part.group(2) == null ? "application/octet-stream" : part.group(2);
            JSONObject upload = new JSONObject().put("uid", UUID.randomUUID().toString()).put("groupId", UUID.randomUUID().toString()).put("filename", URLDecoder.decode(part.group(1), StandardCharsets.UTF_8))
                    .put("contentType", type).put("size", rest.substring(0, Math.max(0, rest.indexOf("\r\n--"))).length()).put("userId", r.user);
            uploads.put(upload.getString("uid"), upload);
            uploadedBytes.put(upload.getString("uid"), rest.substring(0, Math.max(0, rest.indexOf("\r\n--"))).getBytes(StandardCharsets.ISO_8859_1));
            return upload;
        });
        // The app's time spans in the foreground (its time tracking) and the entities its user viewed (analytics: the
        // articles reached, with their times, and the pages visited, by id), each held as sent, under its user.
        route("POST", "/api/time-tracking", r -> {
            for (Object e : list(r.body.getJSONArray("timeEntries"))) timeEntries.add(((JSONObject) e).put("userId", r.user));
            return null;
        });
        route("POST", "/api/analytics/{userId}/{kind}", r -> {
            if (!r.p(1).equals(r.user)) return new Status(403, "Not this user's analytics");
            for (Object e : list(r.bodyArray)) analytics.add(new JSONObject().put("userId", r.user).put("kind", r.p(2)).put("entity", e));
            return null;
        });
        route("POST", "/api/reports", r -> {
            reports.add(r.body.put("reporterId", r.user));
            for (JSONObject p : post(r.body.optString("targetId")).stream().toList()) p.put("reported", true);
            return new Status(201, "Created");
        });
        route("GET", "/api/likes/{targetType}/{targetId}/list", r -> {
            List<Object> list = new ArrayList<>();
            // Each like as the app reads it (its time, the liker, the target), newest first
            for (String id : likes.getOrDefault(r.p(1) + "/" + r.p(2), Set.of()))
                list.add(0, new JSONObject().put("created", likedAt.getOrDefault(r.p(1) + "/" + r.p(2) + "/" + id, 0L)).put("sender", senderFor(id, r.user))
                        .put("target", new JSONObject().put("id", r.p(2)).put("typeName", r.p(1))));
            return page(list, r.qi("page", 0), r.qi("limit", 20));
        });
        route("GET", "/api/likes/{targetType}/{senderId}", r -> {
            JSONObject out = new JSONObject();
            for (String id : r.list("ids")) out.put(id, likeCount(r.p(1), id, r.p(2)));
            return out;
        });
        route("POST", "/api/likes/{targetType}/{targetId}/{likerId}", r -> {
            likes.computeIfAbsent(r.p(1) + "/" + r.p(2), k -> new LinkedHashSet<>()).add(r.p(3));
            publishLike(r.p(1), r.p(2), r.p(3), true);
            likedAt.put(r.p(1) + "/" + r.p(2) + "/" + r.p(3), ++clock);
            return likeCount(r.p(1), r.p(2), r.p(3));
        });
        route("DELETE", "/api/likes/{targetType}/{targetId}/{likerId}", r -> {
            likes.getOrDefault(r.p(1) + "/" + r.p(2), new HashSet<>()).remove(r.p(3));
            publishLike(r.p(1), r.p(2), r.p(3), false);
            likedAt.remove(r.p(1) + "/" + r.p(2) + "/" + r.p(3));
            return likeCount(r.p(1), r.p(2), r.p(3));
        });
        route("POST", "/api/comments", r -> {
            JSONObject c = new JSONObject().put("id", "k" + (++seq)).put("authorId", r.user).put("created", ++clock)
                    .put("message", r.body.getString("message")).put("targetId", r.body.getString("targetId")).put("targetType", r.body.getString("targetType"))
                    .put("attachments", new JSONArray());
            comments.add(c);
            // A comment on another user's post notifies the post's author.
            for (JSONObject p : post(c.getString("targetId")).stream().toList())
                if (c.getString("targetType").equals("timeline-item") && users.containsKey(p.getString("authorId")) && !p.getString("authorId").equals(r.user)) notifyComment(p, r.user);
            return commentJson(c, r.user);
        });
        // Its author deletes a comment: it and its replies are gone.
        route("DELETE", "/api/comments/{id}", r -> {
            Optional<JSONObject> c = comments.stream().filter(x -> x.optString("id").equals(r.p(1))).findFirst();
            if (c.isEmpty()) return new Status(404, "No such comment");
            if (!c.get().getString("authorId").equals(r.user)) return new Status(403, "Not the author");
            comments.removeIf(x -> x == c.get() || x.optString("targetId").equals(r.p(1)));
            return null;
        });
        route("GET", "/api/comments/{targetType}/{senderId}/counts", r -> {
            JSONObject out = new JSONObject();
            for (String id : r.list("ids")) out.put(id, new JSONObject().put("totalElements", comments.stream().filter(c -> c.optString("targetId").equals(id)).count()));
            return out;
        });
        // A target's comments (a post's, or a comment's replies) come as a map of pages by target id, as the app reads them
        route("GET", "/api/comments/sub-comments", r -> commentPages(r.list("ids"), r));
        route("GET", "/api/comments/{targetType}/{targetId}", r -> commentPages(r.list("ids").isEmpty() ? List.of(r.p(2)) : r.list("ids"), r));

        // Communities, events, pages and subscriptions
        route("GET", "/api/workspaces", r -> {
            // The list tabs filter by membership ("filters=archived=false&membershipStatus=APPROVED"); the app pages by pageIndex.
            Matcher f = Pattern.compile("membershipStatus=(\\w+)").matcher(String.valueOf(r.q("filters")));
            String status = f.find() ? f.group(1) : null;
            return listOf("workspace", r, r.qi("pageIndex", r.qi("page", 0)), r.qi("size", 20),
                    s -> status == null || status.equals(s.optString("membershipStatus")) || status.equals("APPROVED") && s.optString("membershipStatus").equals("ADMIN"));
        });
        route("GET", "/api/workspaces/by-ids", r -> {
            JSONArray out = new JSONArray();
            for (String id : r.list("ids")) if (senders.containsKey(id)) out.put(senderFor(id, r.user));
            return out;
        });
        route("GET", "/api/workspaces/{idOrSlug}", r -> orNotFound(bySlug("workspace", r.p(1), r.user)));
        route("GET", "/api/workspaces/{id}/members", r -> {
            List<Object> list = new ArrayList<>();
            for (String id : senders.get(r.p(1)).getJSONObject("members").keySet())
                if (matches(senders.get(id), r.q("term"))) list.add(new JSONObject().put("user", contact(id)));
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        route("POST", "/api/workspaces/{id}/join", r -> {
            senders.get(r.p(1)).getJSONObject("members").put(r.user, "APPROVED");
            return new JSONObject().put("status", "APPROVED");
        });
        route("DELETE", "/api/workspaces/{id}/leave", r -> {
            JSONObject members = senders.get(r.p(1)).getJSONObject("members");
            if ("ADMIN".equals(members.optString(r.user)) && Collections.frequency(list(members.toJSONArray(members.names())), "ADMIN") == 1)
                return new Status(400, "The last admin cannot leave");
            members.remove(r.user);
            return null;
        });
        route("GET", "/api/events", r -> listOf("event", r, r.qi("page", 0), r.qi("size", 20)));
        route("GET", "/api/events/{idOrSlug}", r -> orNotFound(bySlug("event", r.p(1), r.user)));
        route("GET", "/api/events/{id}/participants", r -> {
            List<Object> list = new ArrayList<>();
            JSONObject parts = senders.get(r.p(1)).getJSONObject("participants");
            for (String id : parts.keySet()) {
                JSONObject s = senders.get(id);
                if (matches(s, r.q("term"))) list.add(new JSONObject().put("userId", id).put("slug", s.get("slug")).put("color", s.get("color"))
                        .put("displayName", s.get("displayName")).put("displayNameInitials", s.get("displayNameInitials"))
                        .put("role", "USER").put("status", parts.get(id)).put("imageUrls", s.get("imageUrls")));
            }
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        route("PUT", "/api/events/{id}/status", r -> {
            JSONObject e = senders.get(r.p(1));
            if (e == null || !e.has("participants")) return new Status(404, "No such event");
            e.getJSONObject("participants").put(r.user, r.body.getString("status"));
            return null;
        });
        // The search screen's filters of a type ("workspace-categories", "page-categories"): the categories of the communities or pages, each once
        route("GET", "/api/search/filters/{type}", r -> {
            String typeName = Map.of("workspace-categories", "workspace", "page-categories", "page").get(r.p(1));
            if (typeName == null) return new Status(404, "No such filter type");
            Map<String, JSONObject> filters = new LinkedHashMap<>();
            for (JSONObject s : senders.values())
                if (s.getString("typeName").equals(typeName))
                    for (Object o : list(s.optJSONArray("categories") == null ? new JSONArray() : s.getJSONArray("categories"))) {
                        JSONObject c = (JSONObject) o;
                        filters.putIfAbsent(c.getString("id"), new JSONObject().put("id", c.get("id")).put("name", c.get("name")).put("created", s.get("created")).put("modified", s.get("modified")));
                    }
            return new JSONArray(filters.values());
        });
        // Global search of one type ("filters=type=event"): the senders of that type whose name holds the term
        route("GET", "/api/search", r -> {
            String type = r.q("filters") == null ? "" : r.q("filters").replace("type=", "");
            List<Object> list = new ArrayList<>();
            for (JSONObject s : senders.values())
                if (!users.containsKey(s.getString("id")) && (type.isEmpty() || s.getString("typeName").equals(type)) && matches(s, r.q("term")))
                    list.add(new JSONObject().put("id", s.get("id")).put("displayName", s.get("displayName")).put("excerpt", s.optString("description"))
                            .put("modified", s.get("modified")).put("sender", senderFor(s.getString("id"), r.user)));
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        // Global search over every type: the senders whose name holds the term, grouped by type with a count per type
        route("GET", "/api/search/grouped", r -> {
            JSONObject groups = new JSONObject();
            JSONArray counts = new JSONArray();
            for (JSONObject s : senders.values())
                if (!users.containsKey(s.getString("id")) && matches(s, r.q("term")))
                    groups.append(s.getString("typeName"), new JSONObject().put("id", s.get("id")).put("displayName", s.get("displayName")).put("excerpt", s.optString("description"))
                            .put("modified", s.get("modified")).put("sender", senderFor(s.getString("id"), r.user)));
            for (String type : groups.keySet()) counts.put(new JSONObject().put("key", type).put("count", groups.getJSONArray(type).length()));
            return new JSONObject().put("aggregations", new JSONObject().put("type", counts)).put("groups", groups).put("suggestions", new JSONArray());
        });
        route("GET", "/api/pages", r -> {
            if (!r.list("ids").isEmpty()) {
                JSONArray out = new JSONArray();
                for (String id : r.list("ids")) if (senders.containsKey(id)) out.put(senderFor(id, r.user));
                return out;
            }
            // The list tabs filter by subscription ("filters=status=SUBSCRIBED") and page by offset (or page).
            boolean subscribedOnly = String.valueOf(r.q("filters")).contains("status=SUBSCRIBED");
            int size = r.qi("size", 20), offset = r.qi("offset", r.qi("page", 0) * size);
            List<Object> list = list(listOf("page", r, 0, 10_000, s -> !subscribedOnly || s.optBoolean("subscribed")).getJSONArray("content"));
            return page(list.subList(Math.min(offset, list.size()), list.size()), 0, size).put("offset", offset);
        });
        route("GET", "/api/pages/{id}", r -> orNotFound(bySlug("page", r.p(1), r.user)));
        route("GET", "/api/users/{userId}/subscriptions", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : subscriptions) if (s.getString("userId").equals(r.user) && r.list("targetIds").contains(s.getString("targetId"))) out.put(s);
            return out;
        });
        route("GET", "/api/users/{userId}/subscriptions/senders", r -> {
            // The senders the user follows, of the type the filter names ("type=workspace", "type=page").
            String type = String.valueOf(r.q("filters")).replace("type=", "");
            List<Object> list = new ArrayList<>();
            for (JSONObject s : subscriptions)
                if (s.getString("userId").equals(r.user) && senders.containsKey(s.getString("targetId")) && senders.get(s.getString("targetId")).getString("typeName").equals(type))
                    list.add(senderFor(s.getString("targetId"), r.user));
            return new JSONObject().put("page", page(list, r.qi("page", 0), r.qi("size", 20))).put("data", new JSONObject().put("favorite", new JSONArray()));
        });
        route("POST", "/api/users/{userId}/subscriptions", r -> {
            String target = r.body.getString("targetId");
            // A sender, or an item of one (a wiki article), or a comment (its reply thread's notifications)
            if (!senders.containsKey(target) && list(data.getJSONArray("wikiArticles")).stream().noneMatch(w -> ((JSONObject) w).optString("id").equals(target))
                    && comments.stream().noneMatch(c -> c.optString("id").equals(target)))
                return new Status(404, "No such target");
            subscriptions.removeIf(s -> s.optString("userId").equals(r.user) && s.optString("targetId").equals(target));
            JSONObject s = new JSONObject().put("userId", r.user).put("targetId", target).put("senderId", r.body.optString("senderId", target))
                    .put("targetType", r.body.getString("targetType")).put("autoSubscribe", r.body.optBoolean("autoSubscribe"));
            subscriptions.add(s);
            return s;
        });
        route("DELETE", "/api/users/{userId}/subscriptions/{targetId}", r -> {
            subscriptions.removeIf(s -> s.optString("userId").equals(r.user) && s.optString("targetId").equals(r.p(2)));
            return null;
        });

        // Apps, launchpad, files and folders
        route("GET", "/api/senders/{senderId}/apps", r -> {
            JSONArray out = new JSONArray();
            for (Object a : list(data.getJSONArray("apps"))) if (((JSONObject) a).getString("senderId").equals(r.p(1))) out.put(appJson((JSONObject) a));
            return out;
        });
        route("GET", "/api/senders/{senderId}/apps/{appKey}", r -> {
            for (Object a : list(data.getJSONArray("apps")))
                if (((JSONObject) a).getString("senderId").equals(r.p(1)) && List.of(((JSONObject) a).getString("key"), ((JSONObject) a).getString("id")).contains(r.p(2)))
                    return appJson((JSONObject) a);
            return new Status(404, "No such app");
        });
        route("GET", "/api/senders/{senderId}/apps/{appId}/wiki/articles", r -> {
            // The wiki app's articles: the top level, or the children of parentId, by sortOrder.
            List<Object> list = new ArrayList<>();
            for (Object o : list(data.getJSONArray("wikiArticles"))) {
                JSONObject w = (JSONObject) o;
                if (w.getString("senderId").equals(r.p(1)) && w.getString("appId").equals(r.p(2)) && Objects.equals(r.q("parentId"), w.optString("parentId", null)))
                    list.add(copy(w).put("likeCountResponse", likeCount("wiki-article", w.getString("id"), r.user)));
            }
            list.sort(Comparator.comparingInt(w -> ((JSONObject) w).optInt("sortOrder")));
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        // One article of a wiki app, by the app's id and its own, with the user's like count and permissions.
        route("GET", "/api/wiki/{appId}/articles/{articleId}", r -> {
            for (Object o : list(data.getJSONArray("wikiArticles"))) {
                JSONObject w = (JSONObject) o;
                if (w.getString("appId").equals(r.p(1)) && w.getString("id").equals(r.p(2)))
                    return copy(w).put("likeCountResponse", likeCount("wiki-article", w.getString("id"), r.user))
                        .put("_permissions", new JSONObject().put("like", may(r.user, "LIKE")).put("comment", may(r.user, "CREATE_COMMENT")).put("delete", false));
            }
            return new Status(404, "No such article");
        });
        // A token for the user that a same-domain link (a web app) carries, held like a session token.
        route("GET", "/api/jwt", r -> {
            String token = UUID.randomUUID().toString();
            tokens.put(token, r.user);
            return new JSONObject().put("token", token);
        });
        route("GET", "/api/launchpad/categories", r -> {
            JSONArray out = new JSONArray();
            List<Object> favorites = list(favorites(r));
            for (Object o : list(data.getJSONArray("launchpad"))) {
                JSONObject c = (JSONObject) o;
                JSONArray links = new JSONArray();
                for (Object l : list(c.getJSONArray("links")))
                    links.put(copy((JSONObject) l).put("favorite", favorites.contains(((JSONObject) l).getString("id"))).put("categoryName", c.getString("name")));
                out.put(new JSONObject().put("id", c.getString("id")).put("name", c.getString("name")).put("links", page(list(links), 0, 100)));
            }
            return out;
        });
        route("PUT", "/api/launchpad/favorites/{key}", r -> { favorites(r).put(r.p(1)); return null; });
        route("DELETE", "/api/launchpad/favorites/{key}", r -> {
            JSONArray f = favorites(r);
            for (int i = f.length() - 1; i >= 0; i--) if (f.getString(i).equals(r.p(1))) f.remove(i);
            return null;
        });
        route("GET", "/api/senders/{senderId}/documents/{fileId}", r -> {
            JSONObject f = files.get(r.p(2));
            return f == null || !f.getString("senderId").equals(r.p(1)) ? new Status(404, "No such file") : fileJson(f);
        });
        route("GET", "/api/channels/{folderId}/files", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject f : files.values()) if (r.p(1).equals(f.optString("parentId", null))) list.add(fileJson(f));
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });

        // Blog: the articles of the last trendingDays by score (likes and comments, the newer first on a tie), at most limit of them.
        route("GET", "/api/blog/trending", r -> {
            long since = clock - r.qi("trendingDays", 30) * 86_400_000L;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : articles) if (a.getLong("published") >= since) list.add(articleJson(a, r.user));
            list.sort(Comparator.comparingLong((JSONObject a) -> a.optLong("likes") + a.optLong("comments")).thenComparingLong(a -> a.optLong("published")).reversed());
            return new JSONArray(list.subList(0, Math.min(list.size(), r.qi("limit", 20))));
        });
        // An article of a sender's blog app, as the article screen reads it (BlogItemDetailResponse): its author the sender.
        route("GET", "/api/{senderType}/{senderId}/apps/{appId}/articles/{articleId}", r -> {
            Optional<JSONObject> a = articles.stream().filter(x -> x.optString("id").equals(r.p(4)) && x.optString("appId").equals(r.p(3))).findFirst();
            return a.isEmpty() ? new Status(404, "No such article") : blogItemJson(a.get(), r.user);
        });
        // A sender's blog articles, newest first, of one blog app when the filter names it, by offset and limit (a page's blog tab).
        route("GET", "/api/blog/{senderId}/articles", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject a : articles)
                if (a.getString("senderId").equals(r.p(1)) && (r.q("filter") == null || r.q("filter").isEmpty() || a.getString("appId").equals(r.q("filter")))) list.add(a);
            return articlePage(list, r);
        });
        // The user's news feed: the articles of the pages and of the communities the user is a member of, newest first, by offset and limit.
        route("GET", "/api/news-feed", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject a : articles) {
                JSONObject s = senderFor(a.getString("senderId"), r.user);
                if (s != null && (s.getString("typeName").equals("page") || List.of("APPROVED", "ADMIN").contains(s.optString("membershipStatus")))) list.add(a);
            }
            return articlePage(list, r);
        });

        // Bookmarks
        route("GET", "/api/bookmarks", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject b : bookmarks.values())
                if (b.getString("userId").equals(r.user) && (r.q("targetId") == null || r.list("targetId").contains(b.getString("targetId")))) list.add(b);
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        route("GET", "/api/bookmarks/saved", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject b : bookmarks.values()) {
                Optional<JSONObject> post = post(b.getString("targetId"));
                String title = r.q("title");
                if (!b.getString("userId").equals(r.user) || title != null
                        && !(post.isPresent() && post.get().getString("message").toLowerCase().contains(title.toLowerCase()))) continue;
                // The saved item as the app reads it: the bookmarked post under targetContainer.item.targetData.
                list.add(copy(b).put("targetContainer", post.isEmpty() ? JSONObject.NULL : new JSONObject()
                        .put("item", new JSONObject().put("targetStatus", "OK")
                                .put("targetData", postJson(post.get(), r.user).put("remoteReference", post.get().getString("id"))))
                        .put("share", JSONObject.NULL)));
            }
            return page(list, r.qi("page", 0), r.qi("size", 20)).put("pageable", new JSONObject().put("pageNumber", r.qi("page", 0)));
        });
        route("POST", "/api/bookmarks", r -> {
            JSONObject b = new JSONObject().put("id", "b" + (++seq)).put("userId", r.user).put("targetId", r.body.getString("targetId"))
                    .put("targetType", r.body.getString("targetType")).put("note", r.body.opt("note")).put("created", ++clock).put("modified", clock);
            bookmarks.values().removeIf(x -> x.optString("userId").equals(r.user) && x.optString("targetId").equals(b.optString("targetId")));
            bookmarks.put(b.getString("id"), b);
            return b;
        });
        route("DELETE", "/api/bookmarks/{bookmarkId}", r -> {
            JSONObject b = bookmarks.get(r.p(1));
            if (b == null || !b.getString("userId").equals(r.user)) return new Status(404, "No such bookmark");
            bookmarks.remove(r.p(1));
            return null;
        });

        // Notifications
        route("GET", "/api/notifications/status", r -> {
            JSONObject unseen = new JSONObject().put("_total", 0).put("ACTIVITY", 0).put("DISCUSSION", 0), unclicked = copy(unseen);
            for (JSONObject n : mine(r.user, List.of())) {
                for (String key : List.of(n.getString("category"), n.getString("typeName"))) {
                    if (!n.getBoolean("seen")) unseen.put(key, unseen.optLong(key) + 1);
                    if (!n.getBoolean("clicked")) unclicked.put(key, unclicked.optLong(key) + 1);
                }
                if (!n.getBoolean("seen")) unseen.put("_total", unseen.getLong("_total") + 1);
                if (!n.getBoolean("clicked")) unclicked.put("_total", unclicked.getLong("_total") + 1);
            }
            return new JSONObject().put("unseen", unseen).put("unclicked", unclicked);
        });
        route("GET", "/api/notifications", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject n : mine(r.user, r.list("types"))) list.add(notificationJson(n));
            Collections.reverse(list);
            return page(list, r.qi("page", 0), r.qi("size", 20));
        });
        route("POST", "/api/notifications/clicked", r -> { for (JSONObject n : mine(r.user, r.list("types"))) n.put("clicked", true).put("seen", true); return null; });
        route("POST", "/api/notifications/seen", r -> { for (JSONObject n : mine(r.user, r.list("types"))) n.put("seen", true); return null; });
        route("PUT", "/api/notifications/{key}/clicked", r -> {
            for (JSONObject n : mine(r.user, List.of())) if (n.getString("id").equals(r.p(1))) return notificationJson(n.put("clicked", r.body.optBoolean("clicked", true)));
            return new Status(404, "No such notification");
        });
    }

    /** A notification as the app reads it: with its author and its target. */
    JSONObject notificationJson(JSONObject n) throws Exception {
        JSONObject a = senders.get(n.getString("authorId"));
        return copy(n).put("author", new JSONObject().put("id", a.get("id")).put("displayName", a.get("displayName"))
                .put("displayNameInitials", a.get("displayNameInitials")).put("slug", a.get("slug")).put("imageUrls", a.get("imageUrls")).put("color", a.get("color")))
                .put("target", new JSONObject().put("name", n.getString("targetType")).put("params", new JSONObject().put("id", n.getString("targetId"))));
    }

    JSONArray favorites(Req r) throws Exception {
        JSONObject u = users.get(r.user);
        if (!u.has("favorites")) u.put("favorites", new JSONArray());
        return u.getJSONArray("favorites");
    }

    List<JSONObject> mine(String user, List<String> categories) {
        return notifications.stream().filter(n -> n.optString("userId").equals(user) && (categories.isEmpty() || categories.contains(n.optString("category")) || categories.contains(n.optString("typeName")))).toList();
    }

    JSONObject appJson(JSONObject a) throws Exception {
        JSONObject s = senders.get(a.getString("senderId"));
        return copy(a).put("active", true).put("slug", a.getString("key")).put("typeName", a.getString("key"))
                .put("senderSlug", s.get("slug")).put("senderType", s.get("typeName")).put("senderName", s.get("displayName"));
    }

    JSONObject fileJson(JSONObject f) throws Exception {
        JSONObject out = copy(f).put("fileId", f.getString("id")).put("displayName", f.getString("name"))
                .put("typeName", f.getBoolean("folder") ? "folder" : "file").put("modified", f.getLong("created"))
                .put("target", new JSONObject().put("name", "document").put("params", new JSONObject().put("id", f.getString("id")).put("senderId", f.getString("senderId"))
                        .put("libraryId", f.optString("parentId", f.getString("senderId")))));
        if (f.has("parentId")) out.put("parent", new JSONObject().put("id", f.getString("parentId")).put("displayName", files.get(f.getString("parentId")).getString("name")));
        return out;
    }

    JSONObject bySlug(String typeName, String idOrSlug, String user) throws Exception {
        for (JSONObject s : senders.values())
            if (s.getString("typeName").equals(typeName) && (s.getString("id").equals(idOrSlug) || s.getString("slug").equals(idOrSlug))) return senderFor(s.getString("id"), user);
        return null;
    }

    JSONObject listOf(String typeName, Req r, int page, int size) throws Exception {
        return listOf(typeName, r, page, size, s -> true);
    }

    /** The senders of a type, as the user sees them, that the term and the given test let through. */
    JSONObject listOf(String typeName, Req r, int page, int size, java.util.function.Predicate<JSONObject> test) throws Exception {
        List<Object> list = new ArrayList<>();
        for (JSONObject s : senders.values())
            if (s.getString("typeName").equals(typeName) && matches(s, r.q("term"))) {
                JSONObject seen = senderFor(s.getString("id"), r.user);
                if (test.test(seen)) list.add(seen);
            }
        return page(list, page, size);
    }

    static List<Object> list(JSONArray a) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.opt(i));
        return out;
    }

    static JSONObject copy(JSONObject o) throws Exception { return new JSONObject(o.toString()); }

    static Object orNotFound(Object o) { return o == null ? new Status(404, "Not found") : o; }

    // ---- HTTP plumbing ----

    String userOf(RecordedRequest ex, Map<String, List<String>> query) {
        String session = sessionOf(ex, query);
        return session == null ? null : tokens.get(session);
    }

    /** The request's credential: its bearer token, session cookie or access_token parameter. */
    static String sessionOf(RecordedRequest ex, Map<String, List<String>> query) {
        String auth = ex.getHeader("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) return auth.substring(7);
        String cookie = ex.getHeader("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) if (c.trim().startsWith("COYOSESSION=")) return c.trim().substring(12);
        List<String> t = query.get("access_token");
        return t == null ? null : t.get(0);
    }

    /** Whether dotted version a (e.g. 6.36.1) is older than b, numerically part by part. */
    static boolean olderThan(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    static int number(String part) { String digits = part.replaceAll("^(\\d*).*", "$1"); return digits.isEmpty() ? 0 : Integer.parseInt(digits); }

    static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> out = new HashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    MockResponse handle(RecordedRequest ex) {
        int code;
        String out, contentType = "application/json;charset=UTF-8";
        byte[] bytes = null;
        MockResponse response = new MockResponse();
        String target = String.valueOf(ex.getPath()), rawQuery = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
        try {
            // A servlet container serves "//api/..." as "/api/...": the app sends that with an empty context path.
            String path = URI.create("http://host" + target.split("\\?")[0].replaceAll("/{2,}", "/")).getPath();
            Req r = new Req();
            r.q = parse(rawQuery);
            // Only the SockJS WebSocket transport is served, at any path under /web/ws/ or
            // /api/ws/ that ends in /websocket. A SockJS server also answers the /info request and
            // its HTTP streaming and polling transports; here those paths match no route and get
            // the 404 of an unknown path.
            if (path.matches("/(web|api)/ws/.*/websocket")) {
                synchronized (this) { r.user = userOf(ex, r.q); if (r.user == null) r.user = tokens.get(r.q("_csrf")); }
                System.out.println("GET " + target + (r.user == null ? " -> 401" : " -> 101"));
                return r.user == null ? response.setResponseCode(401) : response.withWebSocketUpgrade(hub.listener(r.user));
            }
            byte[] rawBody = ex.getBody().readByteArray();
            String body = new String(rawBody, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getHeader("Content-Type"));
            r.raw = new String(rawBody, StandardCharsets.ISO_8859_1);
            r.host = ex.getHeader("Host");
            if (type.contains("form-urlencoded")) parse(body).forEach((k, v) -> r.form.put(k, v.get(0)));
            else if (body.trim().startsWith("{")) r.body = new JSONObject(body);
            else if (body.trim().startsWith("[")) r.bodyArray = new JSONArray(body);
            Object result = new Status(404, "No route");
            String client = ex.getHeader("X-Client-System"), clientVersion = ex.getHeader("X-Client-Version");
            synchronized (this) {
                // A client older than the minimum version set for its system may still read the instance's open information
                // (version, sign-in providers), but is told to update (the app's interceptors check it) on sign-in and the API.
                JSONObject minimums = data.getJSONObject("settings").optJSONObject("minimumClientVersions");
                String minimum = minimums == null || client == null || clientVersion == null ? null : minimums.optString(client, null);
                boolean outdated = minimum != null && olderThan(clientVersion, minimum);
                boolean maintenance = data.getJSONObject("maintenance").optBoolean("active") && path.startsWith("/api/") && !path.equals("/api/maintenance");
                r.user = userOf(ex, r.q);
                r.session = sessionOf(ex, r.q);
                for (Route route : routes) {
                    Matcher m = route.path().matcher(path);
                    if (!route.method().equals(ex.getMethod()) || !m.matches()) continue;
                    r.m = m;
                    result = maintenance ? new Status(503, "Service unavailable: maintenance")
                            : outdated && !(route.open() && ex.getMethod().equals("GET")) ? OUTDATED
                            : r.user == null && !route.open() ? new Status(401, "Unauthorized") : route.handler().handle(r);
                    break;
                }
            }
            if (result instanceof JSONObject o && o.has("access_token") && (path.equals("/web/auth/login") || path.equals("/api/oauth/token")))
                response.addHeader("Set-Cookie", "COYOSESSION=" + o.getString("access_token") + "; Path=/; HttpOnly");
            if (result == OUTDATED) { code = 400; out = new JSONObject().put("errorStatus", "MESSENGER_VERSION_OUTDATED").put("requestUri", path).toString(); }
            else if (result instanceof Status s) { code = s.code(); out = new JSONObject().put("status", s.code()).put("message", s.message()).toString(); }
            else if (result == null) { code = 204; out = null; }
            else if (result instanceof byte[] b) { code = 200; out = null; bytes = b; contentType = "application/zip"; }
            else if (result instanceof FileBody f) { code = 200; out = null; bytes = f.bytes(); contentType = f.type(); }
            else if (result instanceof Redirect d) { code = 302; out = null; response.setHeader("Location", d.location()); }
            else { code = 200; out = result.toString(); }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
            out = "{\"status\":400,\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        System.out.println(ex.getMethod() + " " + target + " -> " + code);
        if (bytes == null) bytes = out == null ? new byte[0] : out.getBytes(StandardCharsets.UTF_8);
        response.setResponseCode(code).setHeader("Content-Type", contentType);
        return code == 204 ? response : response.setBody(new Buffer().write(bytes));
    }

    /** The live socket, on the HTTPS port (OkHttp's MockWebServer does the RFC 6455 framing): STOMP 1.1 frames (CONNECT,
     *  SUBSCRIBE, DISCONNECT; MESSAGE pushed), inside SockJS framing as the app's WebSocketClient uses it ("o" on open,
     *  frames as JSON arrays, "a" before those sent). */
    final class StompHub {
        final class Conn { String user; WebSocket socket; final Map<String, String> subs = new HashMap<>();
            /** Subscriptions of a shared topic by id: destination, selector (e.g. headers.toSubscribe=='p1.timeline-item') and token. */
            final Map<String, String[]> selected = new HashMap<>(); }
        final List<Conn> conns = new ArrayList<>();

        WebSocketListener listener(String user) {
            Conn c = new Conn();
            c.user = user;
            return new WebSocketListener() {
                @Override public void onOpen(WebSocket socket, Response response) {
                    c.socket = socket;
                    synchronized (StompHub.this) { conns.add(c); }
                    // After "o", no "h" heartbeat frame is ever sent on the socket. A SockJS
                    // server sends such frames at an interval so that idle sessions stay open.
                    socket.send("o");
                }
                @Override public void onMessage(WebSocket socket, String text) {
                    try {
                        JSONArray frames = new JSONArray(text);
                        for (int i = 0; i < frames.length(); i++) stomp(c, frames.getString(i));
                    } catch (JSONException e) {
                        socket.close(1002, "not SockJS");
                    }
                }
                @Override public void onClosing(WebSocket socket, int code, String reason) { gone(); socket.close(1000, null); }
                @Override public void onFailure(WebSocket socket, Throwable t, Response response) { gone(); }
                void gone() { synchronized (StompHub.this) { conns.remove(c); } }
            };
        }

        void stomp(Conn c, String frame) {
            String[] parts = frame.replace("\0", "").trim().split("\n");
            Map<String, String> h = new HashMap<>();
            for (int i = 1; i < parts.length && !parts[i].isEmpty(); i++) {
                int k = parts[i].indexOf(':');
                // Header values are kept as written, and the STOMP 1.1 escapes (\c, \n, \\) are
                // not undone. A STOMP 1.1 server decodes them in every frame but CONNECT and
                // CONNECTED.
                if (k > 0) h.put(parts[i].substring(0, k), parts[i].substring(k + 1));
            }
            switch (parts[0]) {
                // Any CONNECT or STOMP frame gets version 1.1 and heart-beat 0,0, whatever
                // accept-version, host or heart-beat it carries. Under STOMP 1.1, a server picks
                // the highest version both sides support from accept-version and answers ERROR
                // when there is none. No ERROR frame is ever sent here.
                case "CONNECT", "STOMP" -> frame(c, "CONNECTED\nversion:1.1\nheart-beat:0,0\nuser-name:" + c.user + "\n\n\0");
                case "SUBSCRIBE" -> { synchronized (this) {
                    System.out.println("SUBSCRIBE " + h.get("destination") + " (" + c.user + ")");
                    // Subscriptions are kept by destination, so a second SUBSCRIBE to the same
                    // destination on one socket replaces the first one's id, and push() then
                    // delivers once, under the later id. A STOMP server keeps each subscription by
                    // its id and sends a MESSAGE for each. The ack header is ignored, so every
                    // subscription acts as ack:auto.
                    c.subs.put(h.get("destination"), h.get("id"));
                    if (h.containsKey("selector")) c.selected.put(h.get("id"), new String[]{h.get("destination"), h.get("selector"), h.get("subscriptionToken")});
                } }
                case "UNSUBSCRIBE" -> { synchronized (this) { c.subs.values().remove(h.get("id")); c.selected.remove(h.get("id")); } }
                // A RECEIPT goes back for every DISCONNECT, with receipt-id 0 when the frame asked
                // for none. Under STOMP, a server sends RECEIPT only for a frame that carries a
                // receipt header.
                case "DISCONNECT" -> frame(c, "RECEIPT\nreceipt-id:" + h.getOrDefault("receipt", "0") + "\n\n\0");
                // SEND, ACK, NACK, BEGIN, COMMIT, ABORT and unknown commands are dropped without
                // an answer. A STOMP server delivers SEND frames to their destination, acts on the
                // others and answers a frame it cannot handle with ERROR.
                default -> { }
            }
        }

        void frame(Conn c, String stomp) { c.socket.send("a" + new JSONArray().put(stomp)); }

        synchronized void push(String user, String destination, JSONObject body) {
            for (Conn c : conns) {
                String sub = c.subs.get(destination);
                if (!user.equals(c.user) || sub == null) continue;
                System.out.println("MESSAGE " + destination + " -> " + user);
                // MESSAGE frames go out with no content-length header and with header values
                // unescaped. STOMP 1.1 asks for content-length on frames with a body, and a server
                // escapes colons, newlines and backslashes in header values.
                frame(c, "MESSAGE\ndestination:" + destination + "\nsubscription:" + sub + "\nmessage-id:" + (++seq)
                        + "\ncontent-type:application/json\n\n" + body + "\0");
            }
        }

        /** Sends [body] on a shared topic, with the header toSubscribe, to every subscription of it whose selector picks that
         *  header's value and whose token is the target's. */
        synchronized void publish(String destination, String toSubscribe, String token, JSONObject body) {
            for (Conn c : conns)
                for (Map.Entry<String, String[]> s : c.selected.entrySet()) {
                    if (!picks(s.getValue(), destination, toSubscribe) || !token.equals(s.getValue()[2])) continue;
                    System.out.println("MESSAGE " + destination + " (" + toSubscribe + ") -> " + c.user);
                    // Like push(), this writes the toSubscribe and other header values unescaped
                    // and without content-length, unlike the STOMP 1.1 frames a server sends.
                    frame(c, "MESSAGE\ndestination:" + destination + "\nsubscription:" + s.getKey() + "\nmessage-id:" + (++seq)
                            + "\ntoSubscribe:" + toSubscribe + "\ncontent-type:application/json\n\n" + body + "\0");
                }
        }

        /** Whether a shared topic's subscription [s] (destination, selector, token) is of [destination] and its selector picks [toSubscribe]. */
        boolean picks(String[] s, String destination, String toSubscribe) {
            Matcher m = Pattern.compile("headers\\.toSubscribe\\s*==\\s*'([^']*)'").matcher(s[1]);
            return s[0].equals(destination) && m.matches() && m.group(1).equals(toSubscribe);
        }

        /** Whether [user]'s socket has [destination] subscribed (with [toSubscribe]: a shared topic, selecting that value). */
        synchronized boolean subscribed(String user, String destination, String toSubscribe) {
            return conns.stream().anyMatch(c -> c.user.equals(user) && (toSubscribe == null ? c.subs.containsKey(destination)
                    : c.selected.values().stream().anyMatch(s -> picks(s, destination, toSubscribe))));
        }

        /** Closes the sockets of [user], as a server going away does. */
        synchronized void drop(String user) {
            for (Conn c : conns) if (c.user.equals(user)) c.socket.close(1001, "going away");
        }

    }

    /** Arguments: [port (0 = any free port)] [path of data.json]. */
    /** The stand-in that answers, and its data file: {@link #reset()} starts it again on that file's data. */
    static volatile BackendStandIn current;
    static Path dataFile;

    /** Whether the live socket of [user] (an id) has [destination] subscribed now (with [toSubscribe]: a shared topic,
     *  selecting that value): a test waits for it before the stand-in pushes there. */
    public static boolean subscribed(String user, String destination, String toSubscribe) {
        return current.hub.subscribed(user, destination, toSubscribe);
    }

    /** Closes the live sockets of [user] (an id), as a server going away does: a test has the app connect again. */
    public static void drop(String user) {
        current.hub.drop(user);
    }

    /** Drops what earlier requests changed: a test host calls this so that each test starts on the data file's data.
     *  The sessions stay (their users are the same), as a server's session store outlives its data being restored. */
    public static void reset() throws Exception {
        BackendStandIn next = new BackendStandIn(new JSONObject(Files.readString(dataFile)));
        if (current != null) { next.tokens.putAll(current.tokens); next.refreshTokens.putAll(current.refreshTokens); next.csrfTokens.putAll(current.csrfTokens); }
        current = next;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        dataFile = Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json");
        reset();
        InetAddress local = InetAddress.getByName("127.0.0.1");
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost")
                // The app's fixed outside names, which the tests' JVM resolves to this machine (stubs/backend/hosts).
                .addSubjectAlternativeName("core.platform.example").addSubjectAlternativeName("core.workplace.example").build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        Path trust = Path.of("target", "backend-stand-in-trust.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("backend-stand-in", cert.certificate());
        Files.createDirectories(trust.getParent());
        try (OutputStream out = Files.newOutputStream(trust)) { store.store(out, "changeit".toCharArray()); }
        // JSSE reads its tables now, before a host that puts another security provider first (Robolectric's Conscrypt) runs.
        tls.sslContext().createSSLEngine();
        // OkHttp's MockWebServer carries HTTP/1.1 and the socket's upgrade; every request goes to handle().
        MockWebServer server = new MockWebServer();
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server.useHttps(tls.sslSocketFactory(), false);
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return current.handle(request); }
        });
        server.start(local, port);
        System.out.println("Backend stand-in on https://127.0.0.1:" + server.getPort() + "/ (web socket on wss://127.0.0.1:" + server.getPort()
                + "/web/ws/) ; the app's JVM trusts it with -Djavax.net.ssl.trustStore=" + trust.toAbsolutePath() + " -Djavax.net.ssl.trustStorePassword=changeit");
    }
}
