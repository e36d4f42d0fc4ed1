package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.api.NetUrlUtils;

import java.util.Collections;
import java.util.List;

import static shopserver.GoodsEndpoints.optionalUser;

/**
 * Forum endpoints of the ShopServer stand-in: categories, the post list (by category and keyword),
 * a post, like and collect, and comments (each first-level one with its replies, "childs").
 */
final class ForumEndpoints {

    private ForumEndpoints() {
    }

    static void register(ShopServer server) {
        server.on(NetUrlUtils.FORUM_CLASSIFY, call -> server.table("forumClassifies"));
        server.on(NetUrlUtils.FORUM_HOME, call -> {
            List<JsonObject> forums = GoodsEndpoints.where(server.table("forums"), "classifyId", call.param("classifyId", null));
            String keyword = call.param("keyword", "");
            forums.removeIf(f -> !f.get("title").getAsString().contains(keyword) && !f.get("content").getAsString().contains(keyword));
            JsonArray rows = new JsonArray();
            JsonObject user = optionalUser(call);
            forums.forEach(f -> rows.add(withMarks(server, user, f)));
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.FORUM_DETAIL, call -> withMarks(server, optionalUser(call), server.find("forums", call.param("forumId"))));
        server.on(NetUrlUtils.FORUM_SHARE, call -> {
            JsonObject user = call.user();
            JsonObject forum = server.find("forums", call.param("forumId"));
            String type = call.param("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ShopServer.ApiException(400, "类型错误");
            }
            // The call toggles the caller's mark: an existing mark of this type is removed, the
            // count drops by one and "0" is answered; otherwise a mark is added, the count rises
            // and "1" is answered.
            JsonObject mark = mark(server, user, forum, type);
            if (mark != null) {
                server.table("forumMarks").remove(mark);
            } else {
                JsonObject row = VideoEndpoints.row(server.table("forumMarks"), user, "forumId", forum.get("id").getAsString());
                row.addProperty("type", type);
                server.table("forumMarks").add(row);
            }
            String count = "1".equals(type) ? "likeNumber" : "collectionNumber";
            forum.addProperty(count, forum.get(count).getAsInt() + (mark == null ? 1 : -1));
            return mark == null ? "1" : "0";
        });
        server.on(NetUrlUtils.FORUM_COMMENT_LIST, call -> {
            List<JsonObject> comments = GoodsEndpoints.where(server.table("forumComments"), "forumId", call.param("forumId"));
            // Only first-level comments (empty parentId) are listed, reversed so the newest come
            // first; their replies go under childs in table order.
            comments.removeIf(c -> !c.get("parentId").getAsString().isEmpty());
            Collections.reverse(comments);
            JsonArray rows = new JsonArray();
            for (JsonObject comment : comments) {
                JsonObject row = comment.deepCopy();
                row.add("childs", GoodsEndpoints.array(GoodsEndpoints.where(server.table("forumComments"), "parentId", comment.get("id").getAsString())));
                rows.add(row);
            }
            return ShopServer.page(rows, call);
        });
        server.on(NetUrlUtils.FORUM_ADD_COMMENT, call -> {
            JsonObject user = call.user();
            JsonObject forum = server.find("forums", call.param("forumId"));
            String parentId = call.param("parentId", "");
            if (!parentId.isEmpty()) {
                server.find("forumComments", parentId);
            }
            JsonObject comment = VideoEndpoints.row(server.table("forumComments"), user, "forumId", forum.get("id").getAsString());
            comment.addProperty("parentId", parentId);
            comment.addProperty("nickname", user.get("nickname").getAsString());
            comment.addProperty("content", call.param("content"));
            comment.addProperty("createTime", VideoEndpoints.now());
            server.table("forumComments").add(comment);
            return comment;
        });
    }

    /** The post with whether the caller likes (isLike) and collects (isCollection) it. */
    private static JsonObject withMarks(ShopServer server, JsonObject user, JsonObject forum) {
        JsonObject copy = forum.deepCopy();
        copy.addProperty("isLike", user != null && mark(server, user, forum, "1") != null ? 1 : 0);
        copy.addProperty("isCollection", user != null && mark(server, user, forum, "2") != null ? 1 : 0);
        return copy;
    }

    private static JsonObject mark(ShopServer server, JsonObject user, JsonObject forum, String type) {
        for (JsonObject row : GoodsEndpoints.where(server.table("forumMarks"), "userId", user.get("id").getAsString())) {
            if (forum.get("id").getAsString().equals(row.get("forumId").getAsString()) && type.equals(row.get("type").getAsString())) {
                return row;
            }
        }
        return null;
    }
}
