/*
 * Stand-in of the platform server (the maker's server can't be had): the endpoints, one handler per
 * "/module/method.json", each doing its work on the Store. Answers are {"code":int,"msg":..,...}
 * with typed results under "data". Test support only; not the maker's code.
 */
package stubserver;

import static stubserver.Store.M;
import static stubserver.Store.s;
import static stubserver.Store.set;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

final class Router {
    /** A request: its fields, uploaded files and the session user (null when not logged in). */
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        final ObjectNode user;
        String newSession;

        Req(ObjectNode user) {
            this.user = user;
        }

        String s(String key) {
            String value = f.get(key);
            return value == null ? "" : value.trim();
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        int i(String key, int orElse) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        String uid() {
            return Store.s(user, "id");
        }
    }

    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** An error answer: a non-zero code with the message the app shows. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        Object on(Req r);
    }

    private static final String[] RECORD_STATES = {"record_hy_state_wdc", "record_hy_state_ydc_wfh",
            "record_hy_state_yfh_wdh", "record_hy_state_ydh_wjs", "record_hy_state_yjs"};
    private static final String[] RECORD_STEPS = {"司机已到达装货地，车辆检查完成", "已发货，运输中", "已到达目的地，等待收货人确认",
            "收货人已签收"};
    private static final List<String> CAR_FIELDS = Arrays.asList("car_number", "car_number_type", "car_type",
            "car_type_name", "car_brand", "car_brand_name", "car_length", "car_length_name", "max_weight",
            "car_original_url", "vehicle_licence_front", "driver_license_front", "operation_certificate_no",
            "operation_certificate_image", "product_date", "buy_date", "safe_start_time", "safe_end_time", "remarks");
    private static final List<String> USER_FIELDS = Arrays.asList("user_name", "original_image_url",
            "thumb_image_url", "address", "address_area", "address_area_detail", "email", "qq");
    private static final List<String> ROUTE_FIELDS = Arrays.asList("start_name", "start_name_code", "end_name",
            "end_name_code");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Store db;

    Router(Store db) {
        this.db = db;
        user();
        car();
        requirement();
        order();
        record();
        chat();
        account();
        misc();
    }

    /** The answer for path (a JsonNode, or HTML text), null when no such endpoint. */
    Object call(String path, Req r) {
        Handler handler = routes.get(path);
        if (handler == null) {
            return null;
        }
        if (r.user == null && !open.contains(path)) {
            return env(-99, "请先登录");
        }
        try {
            return handler.on(r);
        } catch (Fail e) {
            return env(e.code, e.getMessage());
        }
    }

    /** name is "module/method" (served as /module/method.json) or a path with its suffix. */
    private void on(String name, Handler handler) {
        routes.put("/" + name + (name.contains(".") ? "" : ".json"), handler);
    }

    /** An endpoint that needs no session. */
    private void open(String name, Handler handler) {
        on(name, handler);
        open.add("/" + name + (name.contains(".") ? "" : ".json"));
    }

    // ---- answers ----

    private static ObjectNode env(int code, String msg) {
        return M.createObjectNode().put("code", code).put("msg", msg);
    }

    private static ObjectNode ok() {
        return env(0, "成功");
    }

    private static ObjectNode ok(Object data) {
        ObjectNode answer = ok();
        answer.set("data", data instanceof JsonNode ? (JsonNode) data : M.valueToTree(data));
        return answer;
    }

    private static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    private static <T> List<T> page(List<T> rows, int page, int limit) {
        if (limit <= 0) {
            return rows;
        }
        int from = Math.min(Math.max(page - 1, 0) * limit, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + limit, rows.size())));
    }

    /** ok with the page of rows that the request's page and limit fields ask for. */
    private static ObjectNode paged(Req r, List<ObjectNode> rows) {
        return ok(page(rows, r.i("page", 1), r.i("limit", 20)));
    }

    private static List<ObjectNode> map(List<ObjectNode> rows, UnaryOperator<ObjectNode> view) {
        List<ObjectNode> mapped = new ArrayList<>();
        rows.forEach(row -> mapped.add(view.apply(row)));
        return mapped;
    }

    private static ArrayNode array(List<? extends JsonNode> rows) {
        return M.createArrayNode().addAll(rows);
    }

    private static boolean bool(String text) {
        return "true".equals(text) || "1".equals(text);
    }

    private <T extends JsonNode> List<T> filter(List<T> rows, Predicate<T> test) {
        List<T> kept = new ArrayList<>();
        for (T row : rows) {
            if (test.test(row)) {
                kept.add(row);
            }
        }
        return kept;
    }

    private ObjectNode need(String table, String id, String missing) {
        ObjectNode row = db.get(table, id);
        if (row == null) {
            throw fail(missing);
        }
        return row;
    }

    /** A row of the session user (field owner), or a failure. */
    private ObjectNode mine(Req r, String table, String id, String owner, String missing) {
        ObjectNode row = db.get(table, id);
        if (row == null || !s(row, owner).equals(r.uid())) {
            throw fail(missing);
        }
        return row;
    }

    /** The session user when userId is theirs (or empty). */
    private static ObjectNode self(Req r, String key) {
        if (r.has(key) && !r.s(key).equals(r.uid())) {
            throw fail("无权操作该用户");
        }
        return r.user;
    }

    private static void copy(Req r, ObjectNode row, List<String> keys) {
        for (String key : keys) {
            if (r.f.containsKey(key)) {
                set(row, key, r.s(key));
            }
        }
    }

    private static String mobile(Req r, String key) {
        String mobile = r.s(key);
        if (!mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return mobile;
    }

    private boolean isContact(String owner, String other) {
        for (ObjectNode contact : db.where("contacts", "user_id", owner)) {
            if (s(contact, "contacts_id").equals(other)) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode upload(Req r) {
        ArrayNode paths = M.createArrayNode();
        for (Part part : r.files) {
            String suffix = r.has("suffix") ? r.s("suffix")
                    : part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.') + 1) : "bin";
            String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + "." + suffix.replace(".", "");
            db.files.put(path, part.bytes);
            paths.add(path);
        }
        if (paths.size() == 0) {
            throw fail("请选择要上传的文件");
        }
        ObjectNode answer = ok();
        answer.set("fileList", paths);
        return answer;
    }

    // ---- views: stored rows plus what the app reads from other rows ----

    private ObjectNode userView(ObjectNode user, String viewer) {
        ObjectNode v = user.deepCopy();
        v.remove(Arrays.asList("password", "invited_by"));
        if (!v.hasNonNull("enterprise_state")) {
            v.put("enterprise_state", 0);
        }
        String id = s(user, "id");
        List<ObjectNode> cars = db.where("cars", "user_id", id);
        StringBuilder plates = new StringBuilder();
        int carState = 0;
        for (ObjectNode car : cars) {
            plates.append(plates.length() > 0 ? "|" : "").append(s(car, "car_number"));
            carState = Math.max(carState, car.path("car_state").asInt());
        }
        v.put("car_count", cars.size()).put("car_num", String.valueOf(cars.size())).put("car_number", plates.toString())
                .put("car_state", carState).put("route_count", db.where("routes", "user_id", id).size())
                .put("record_count", db.where("records", "driver_id", id).size())
                .put("trade_count", db.where("orders", "driver_id", id).size() + db.where("orders", "fhr_id", id).size());
        if (viewer != null) {
            v.put("contacts", isContact(viewer, id));
        }
        return v;
    }

    private ObjectNode carView(ObjectNode car) {
        ObjectNode owner = db.get("users", s(car, "user_id"));
        return car.deepCopy().put("user_state", owner == null ? 0 : owner.path("user_state").asInt())
                .put("driver_name", s(owner, "real_name"));
    }

    private boolean designatedTo(ObjectNode requirement, String driverId) {
        ObjectNode car = db.get("cars", s(requirement, "designate_car_id"));
        return car != null && s(car, "user_id").equals(driverId);
    }

    /** The goods type's name in the dictionary: rows show it, while filters match the stored code. */
    private String goodsTypeName(String code) {
        for (JsonNode type : db.dicts.path("goods_type")) {
            if (s(type, "code").equals(code)) {
                return s(type, "name");
            }
        }
        return code;
    }

    private ObjectNode requirementView(ObjectNode q, String driverId) {
        ObjectNode v = q.deepCopy();
        ObjectNode shipper = db.get("users", s(q, "fhr_id"));
        List<ObjectNode> enquiries = map(filter(db.where("enquiries", "requirement_id", s(q, "id")),
                e -> s(e, "user_id").equals(driverId)), this::enquiryView);
        v.put("enquiry_num", db.where("enquiries", "requirement_id", s(q, "id")).size())
                .put("is_designate_car", designatedTo(q, driverId)).put("is_friends", isContact(driverId, s(q, "fhr_id")))
                .put("head_image", s(shipper, "original_image_url")).put("goods_type", goodsTypeName(s(q, "goods_type")))
                .put("user_state", shipper == null ? 0 : shipper.path("user_state").asInt());
        v.set("enquiry", array(enquiries));
        return v;
    }

    private ObjectNode enquiryView(ObjectNode e) {
        ObjectNode q = db.get("requirements", s(e, "requirement_id"));
        ObjectNode v = q == null ? M.createObjectNode() : q.deepCopy();
        v.remove("designate_car_id");
        v.setAll(e);
        ObjectNode driver = db.get("users", s(e, "user_id"));
        ObjectNode shipper = db.get("users", s(q, "fhr_id"));
        ObjectNode car = db.get("cars", s(e, "car_id"));
        v.put("from_user_id", s(q, "fhr_id")).put("goods_type", goodsTypeName(s(q, "goods_type")))
                .put("from_address", s(q, "route_start_name"))
                .put("to_address", s(q, "route_end_name")).put("to_user_name", s(driver, "real_name"))
                .put("original_image_url", s(driver, "original_image_url"))
                .put("fhr_original_image_url", s(shipper, "original_image_url"))
                .put("user_state", driver == null ? 0 : driver.path("user_state").asInt())
                .put("car_state", car == null ? 0 : car.path("car_state").asInt())
                .put("enquiry_num", db.where("enquiries", "requirement_id", s(e, "requirement_id")).size())
                .put("is_designate_car", q != null && s(q, "designate_car_id").equals(s(e, "car_id")))
                .put("is_friends", isContact(s(e, "user_id"), s(q, "fhr_id")));
        return v;
    }

    private static final List<String> ORDER_STATES = Arrays.asList("order_state_create", "order_state_wait_transport",
            "order_state_in_transport", "order_state_received_end", "order_state_already_evaluate", "order_state_finish",
            "order_state_already_cancle");
    private static final String[] ORDER_STATE_NAMES = {"已创建", "待运输", "运输中", "已收货", "已评价", "已完成", "已取消"};

    private ObjectNode orderView(ObjectNode o) {
        ObjectNode v = o.deepCopy();
        ObjectNode record = db.get("records", s(o, "llwl_record_id"));
        double sum = 0;
        int count = 0;
        for (ObjectNode c : db.where("orderComments", "order_id", s(o, "id"))) {
            for (String key : new String[]{"from_zsjh", "from_hwwh", "from_fwtd", "from_pt"}) {
                if (c.has(key)) {
                    sum += c.get(key).asDouble();
                    count++;
                }
            }
        }
        int state = ORDER_STATES.indexOf(s(o, "order_state"));
        return v.put("record_state", s(record, "record_state")).put("goods_type", goodsTypeName(s(o, "goods_type")))
                .put("order_state_name", state < 0 ? "" : ORDER_STATE_NAMES[state])
                .put("orderComment_dj", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0);
    }

    ObjectNode messageView(ObjectNode message, boolean withUnread) {
        ObjectNode v = message.deepCopy();
        v.remove(Arrays.asList("read", "delivered"));
        v.put("user_image", s(db.get("users", s(message, "sender")), "original_image_url"));
        if (withUnread) {
            v.put("unread_count", filter(db.where("messages", "receiver", s(message, "receiver")),
                    m -> s(m, "sender").equals(s(message, "sender")) && !m.path("read").asBoolean()).size());
        }
        return v;
    }

    /** Stores a chat message sent by sender over the websocket; null when it can't be delivered. */
    ObjectNode storeMessage(String sender, ObjectNode data) {
        if (db.get("users", s(data, "receiver")) == null || !data.hasNonNull("content")) {
            return null;
        }
        ObjectNode message = db.add("messages", "id", "m");
        String id = s(message, "id");
        message.setAll(data);
        message.put("id", id).put("sender", sender).put("create_time", System.currentTimeMillis())
                .put("type", data.hasNonNull("type") ? s(data, "type") : "p2p_msg")
                .put("read", false).put("delivered", false);
        return message;
    }

    // ---- user, sms, contacts ----

    private ObjectNode login(Req r, String mobile, String password) {
        ObjectNode user = db.first("users", "mobile_phone", mobile);
        if (user == null || password.isEmpty() || !password.equals(s(user, "password"))) {
            throw fail("用户名或密码错误");
        }
        r.newSession = db.login(user);
        return ok(userView(user, null));
    }

    private void user() {
        open("user/login", r -> login(r, r.s("mobile"), r.s("password")));
        open("user/doLogin", r -> login(r, r.s("mobile_phone"), r.s("password")));
        open("user/getAppVersion", r -> ok().put("versionName", s(db.dicts, "app_version")));
        open("user/userIsLogin", r -> r.user != null ? ok() : env(-99, "请先登录"));
        open("user/isExistMobile", r -> {
            if (db.first("users", "mobile_phone", mobile(r, "mobile")) != null) {
                throw fail("该手机号已注册");
            }
            return ok();
        });
        open("user/isExistCanUseMobile", r -> {
            if (db.first("users", "mobile_phone", mobile(r, "mobile")) == null) {
                throw fail("该手机号未注册");
            }
            return ok();
        });
        open("sms/sendSms", r -> {
            db.issueSms(mobile(r, "mobile"));
            return ok();
        });
        open("user/register", r -> {
            String mobile = mobile(r, "mobile");
            if (db.first("users", "mobile_phone", mobile) != null) {
                throw fail("该手机号已注册");
            }
            if (r.s("password").length() < 6) {
                throw fail("密码不能少于6位");
            }
            ObjectNode inviter = r.has("invitationCode") ? db.first("users", "invitation_code", r.s("invitationCode")) : null;
            if (r.has("invitationCode") && inviter == null) {
                throw fail("邀请码不存在");
            }
            if (!db.useSms(mobile, r.s("captcha"))) {
                throw fail("验证码错误");
            }
            ObjectNode u = db.add("users", "id", "u");
            u.put("mobile_phone", mobile).put("password", r.s("password")).put("user_type", r.i("userType", 201))
                    .put("user_state", 0).put("is_complete", false).put("real_name", r.s("realName"))
                    .put("user_name", r.s("realName")).put("no_fixed_route", false).put("credit_rating_score", 0)
                    .put("total_point", 0).put("balance", "0.00").put("cash_amount", "0.00").put("all_money", 0.0)
                    .put("invitation_code", "I" + s(u, "id").toUpperCase()).put("create_time", Store.now());
            if (inviter != null) {
                u.put("invited_by", s(inviter, "id")).put("add_credit_rating_score", 10);
                inviter.put("credit_rating_score", inviter.path("credit_rating_score").asInt() + 10);
            }
            return ok(userView(u, null));
        });
        open("user/resetPassword", r -> {
            ObjectNode u = db.first("users", "mobile_phone", mobile(r, "mobile"));
            if (u == null) {
                throw fail("该手机号未注册");
            }
            if (r.s("password").length() < 6) {
                throw fail("密码不能少于6位");
            }
            if (!db.useSms(r.s("mobile"), r.s("captcha"))) {
                throw fail("验证码错误");
            }
            u.put("password", r.s("password"));
            return ok();
        });
        on("user/modifyPasswd", r -> {
            if (!r.s("oldPassword").equals(s(r.user, "password"))) {
                throw fail("原密码错误");
            }
            if (r.s("newPassword").length() < 6) {
                throw fail("密码不能少于6位");
            }
            r.user.put("password", r.s("newPassword"));
            return ok();
        });
        on("user/getUserPersonalDetail", r -> ok(userView(need("users", r.s("userId"), "用户不存在"), r.uid())));
        on("user/getMyBusinessCard", r -> ok(userView(need("users", r.s("userId"), "用户不存在"), r.uid())));
        on("user/getMyUsersList", r -> paged(r, map(db.where("users", "invited_by", r.uid()), u -> userView(u, r.uid()))));
        on("user/searchUser", r -> ok(map(db.where("users", "mobile_phone", r.s("mobile")), u -> userView(u, r.uid()))));
        on("user/modifyPersonalInfo", r -> {
            copy(r, self(r, "id"), USER_FIELDS);
            return ok();
        });
        on("user/modifyPersonalConfirm", r -> {
            ObjectNode u = self(r, "userId");
            if (!r.has("realName") || !r.has("cardNo") || !r.has("cardFrontSide") || !r.has("cardBackSide")) {
                throw fail("请完善实名认证信息");
            }
            u.put("real_name", r.s("realName")).put("card_no", r.s("cardNo"))
                    .put("card_front_side", r.s("cardFrontSide")).put("card_back_side", r.s("cardBackSide"));
            if (u.path("user_state").asInt() != 3) {
                u.put("user_state", 1);
            }
            return ok();
        });
        on("user/applyBindCompanyByDriver", r -> {
            ObjectNode u = self(r, "userId");
            if (!r.has("enterpriseName") || !r.has("enterpriseLicense")) {
                throw fail("请填写企业名称并上传营业执照");
            }
            ObjectNode company = db.first("users", "enterprise_name", r.s("enterpriseName"));
            u.put("enterprise_id", r.has("enterpriseId") ? r.s("enterpriseId") : s(company, "enterprise_id"))
                    .put("enterprise_name", r.s("enterpriseName")).put("enterprise_license", r.s("enterpriseLicense"))
                    .put("enterprise_state", 1);
            return ok();
        });
        on("user/modifySignPfx", r -> {
            r.user.put("is_sign_pfx", bool(r.s("isSignPfx")));
            return ok();
        });
        on("user/distubTimeAndLoadImage", r -> {
            r.user.put("isdisturb", bool(r.s("isDisturb"))).put("is_load_image", bool(r.s("isLoadImage")));
            return ok();
        });
        on("user/updateNoFixedRoute", r -> {
            if (!r.has("userId")) {
                return env(-1, "用户id为空");
            }
            ObjectNode u = db.get("users", r.s("userId"));
            if (u == null || u != r.user) {
                return env(-2, "更新失败");
            }
            u.put("no_fixed_route", bool(r.s("noFixedRoute")));
            return ok();
        });
        on("user/perfectDriverAndDispatchPersonalInfo", r -> {
            ObjectNode u = self(r, "user_id");
            if (r.i("user_type", 0) != 201 || u.path("user_type").asInt() != 201) {
                return env(-4, "用户类型不对");
            }
            boolean noFixedRoute = bool(r.s("no_fixed_route"));
            List<ObjectNode> newRoutes = new ArrayList<>();
            try {
                if (!noFixedRoute) {
                    M.readTree(r.s("routes_json")).forEach(route -> newRoutes.add(route(M.createObjectNode(), route)));
                }
            } catch (Exception e) {
                return env(-1, "信息不完整");
            }
            for (String key : new String[]{"real_name", "card_no", "card_front_side", "card_back_side",
                    "driver_license_front", "car_number"}) {
                if (!r.has(key)) {
                    return env(-1, "信息不完整");
                }
            }
            if (!noFixedRoute && newRoutes.isEmpty()) {
                return env(-1, "信息不完整");
            }
            ObjectNode car = null;
            for (ObjectNode c : db.where("cars", "user_id", r.uid())) {
                car = s(c, "car_number").equals(r.s("car_number")) ? c : car;
            }
            saveCar(r, car);
            for (String key : new String[]{"real_name", "card_no", "card_front_side", "card_back_side",
                    "driver_license_front", "qualification_certificate", "tags"}) {
                u.put(key, r.s(key));
            }
            if (s(u, "user_name").isEmpty()) {
                u.put("user_name", r.s("real_name"));
            }
            u.put("no_fixed_route", noFixedRoute).put("is_complete", true).put("user_state", 1);
            newRoutes.forEach(route -> db.add("routes", "id", "r").put("user_id", r.uid()).setAll(route));
            return ok();
        });
        on("user/chpzLoginWallet", r -> env(-1, "请使用应用内钱包"));
        on("user/upLoadeFile", this::upload);

        on("contacts/searchMyContacts", r -> {
            List<ObjectNode> contacts = new ArrayList<>();
            for (ObjectNode contact : db.where("contacts", "user_id", r.uid())) {
                ObjectNode v = contact.deepCopy();
                v.remove("user_id");
                contacts.add(v.put("contacts_image", s(db.get("users", s(contact, "contacts_id")), "original_image_url")));
            }
            return ok(contacts);
        });
        on("contacts/addContacts", r -> {
            ObjectNode other = db.first("users", "mobile_phone", r.s("mobile"));
            if (other == null) {
                throw fail("不存在此用户");
            }
            if (other == r.user) {
                throw fail("不能添加自己为联系人");
            }
            if (isContact(r.uid(), s(other, "id"))) {
                throw fail("该用户已是您的联系人");
            }
            String name = s(other, "user_name").isEmpty() ? s(other, "real_name") : s(other, "user_name");
            char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            db.add("contacts", "id", "k").put("user_id", r.uid()).put("contacts_id", s(other, "id"))
                    .put("contacts_name", name).put("is_allow_delete", 1)
                    .put("sortLetters", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            return ok();
        });
        on("contacts/deleteContactsById", r -> {
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            if (!db.t("contacts").removeIf(c -> ids.contains(s(c, "id")) && s(c, "user_id").equals(r.uid())
                    && c.path("is_allow_delete").asInt() != 2)) {
                throw fail("没有可删除的联系人");
            }
            return ok();
        });
        on("contacts/clearAllContactsHistory", r -> {
            db.t("messages").removeIf(m -> s(m, "sender").equals(r.uid()) || s(m, "receiver").equals(r.uid()));
            return ok();
        });
    }

    // ---- cars and routes ----

    /** Creates (car == null) or updates a car of the session user from the form's car fields. */
    private ObjectNode saveCar(Req r, ObjectNode car) {
        if (car == null) {
            if (!r.has("car_number")) {
                throw fail("请填写车牌号");
            }
            if (db.first("cars", "car_number", r.s("car_number")) != null) {
                throw fail("该车牌号已存在");
            }
            car = db.add("cars", "id", "c").put("user_id", r.uid()).put("isopen", false).put("car_state", 0)
                    .put("car_state_name", "未审核").put("create_time", Store.now());
        }
        copy(r, car, CAR_FIELDS);
        return car.put("update_time", Store.now());
    }

    /** The route fields of values (a route map or form), which must name both ends. */
    private static ObjectNode route(ObjectNode route, JsonNode values) {
        if (s(values, "start_name").isEmpty() || s(values, "end_name").isEmpty()) {
            throw fail("请选择起点和终点");
        }
        ROUTE_FIELDS.forEach(key -> route.put(key, s(values, key)));
        return route;
    }

    /** The one route of a published car offer (form field routes_json, a JSON array). */
    private static ObjectNode publishedRoute(Req r) {
        JsonNode routes;
        try {
            routes = M.readTree(r.s("routes_json"));
        } catch (Exception e) {
            routes = null;
        }
        if (routes == null || routes.size() == 0) {
            throw fail("请选择线路");
        }
        return route(M.createObjectNode(), routes.get(0));
    }

    private void car() {
        open("car/getCarType", r -> {
            ObjectNode answer = env(1, "成功");
            for (String name : new String[]{"car_type", "car_brand", "car_length", "car_model"}) {
                answer.set(name + "_directoryList", db.dicts.get(name));
            }
            return answer;
        });
        open("car/getTransportType", r -> {
            // a screen sends a type's place in this list + 1 as its code, so the dictionary runs 1, 2, ...
            List<ObjectNode> types = new ArrayList<>();
            db.dicts.get("car_type").forEach(t -> types.add(M.createObjectNode().put("name", s(t, "name"))));
            return ok(types);
        });
        open("goods/getGoodsTypes", r -> ok(db.dicts.get("goods_type")));
        open("goods/getCarLengthTypes", r -> ok(db.dicts.get("car_length")));
        on("car/selectCarList", r -> paged(r, map(db.where("cars", "user_id", r.s("userId")), this::carView)));
        on("car/getConfirmCar", r -> paged(r, map(filter(db.where("cars", "user_id", r.s("userId")),
                c -> c.path("car_state").asInt() == 2), this::carView)));
        on("car/getBiddingCarList2", r -> {
            ObjectNode q = need("requirements", r.s("requirementId"), "货源不存在");
            List<ObjectNode> cars = new ArrayList<>();
            for (ObjectNode car : db.where("cars", "user_id", r.uid())) {
                if (car.path("car_state").asInt() == 2) {
                    ObjectNode v = carView(car);
                    for (ObjectNode e : db.where("enquiries", "requirement_id", s(q, "id"))) {
                        if (s(e, "car_id").equals(s(car, "id"))) {
                            v.set("enquiry", enquiryView(e));
                        }
                    }
                    cars.add(v);
                }
            }
            return ok(cars);
        });
        on("car/addPersonalCar", r -> {
            saveCar(r, null);
            return ok();
        });
        on("car/updateAPPCar", r -> {
            saveCar(r, mine(r, "cars", r.s("id"), "user_id", "车辆不存在"));
            return ok();
        });
        on("car/deleteCarByCarId", r -> {
            ObjectNode car = mine(r, "cars", r.s("carId"), "user_id", "车辆不存在");
            if (filter(db.t("records"), w -> s(w, "car_id").equals(s(car, "id"))
                    && !s(w, "record_state").equals(RECORD_STATES[4])).size() > 0) {
                throw fail("车辆有未完成的运单，不能删除");
            }
            db.t("cars").remove(car);
            db.t("carRoutes").removeIf(cr -> s(cr, "car_id").equals(s(car, "id")));
            return ok();
        });
        on("car/qualificationCar", r -> {
            ObjectNode car = db.get("cars", r.s("id"));
            if (car == null) {
                car = db.first("cars", "car_number", r.s("car_number"));
            }
            if (car == null && !r.has("id")) {
                return ok(); // a car still being added: its documents are stored when it is added
            }
            if (car == null || !s(car, "user_id").equals(r.uid())) {
                throw fail("车辆不存在");
            }
            copy(r, car, Arrays.asList("vehicle_licence_front", "operation_certificate_no", "operation_certificate_image"));
            if (!s(car, "vehicle_licence_front").isEmpty() && car.path("car_state").asInt() == 0) {
                car.put("car_state", 1).put("car_state_name", "审核中");
            }
            return ok();
        });
        on("car/modeifyCarISUse", r -> {
            self(r, "userId");
            mine(r, "cars", r.s("carId"), "user_id", "车辆不存在").put("isopen", bool(r.s("isOpen")));
            return ok();
        });
        on("car/publicPersonalCar", r -> {
            ObjectNode car = mine(r, "cars", r.s("id"), "user_id", "车辆不存在");
            ObjectNode route = publishedRoute(r);
            ObjectNode published = db.add("carRoutes", "id", "cr").put("user_id", r.uid()).put("car_id", s(car, "id"))
                    .put("create_time", Store.now());
            published.set("route", route.put("id", s(published, "id")).put("user_id", r.uid()));
            copy(r, published, Arrays.asList("remarks", "bd_xpoint", "bd_ypoint")); // the offer's remarks and car position
            car.put("isopen", true);
            return ok();
        });
        on("car/updatePublicPersonalCar", r -> {
            ObjectNode published = mine(r, "carRoutes", r.s("car_route_id"), "user_id", "车源不存在");
            ObjectNode car = mine(r, "cars", r.s("id"), "user_id", "车辆不存在");
            ObjectNode route = publishedRoute(r);
            published.put("car_id", s(car, "id"));
            published.set("route", route.put("id", s(published, "id")).put("user_id", r.uid()));
            copy(r, published, Arrays.asList("remarks", "bd_xpoint", "bd_ypoint"));
            return ok();
        });
        on("car/getMyCarRouteList", r -> {
            List<ObjectNode> offers = new ArrayList<>();
            for (ObjectNode published : db.where("carRoutes", "user_id", r.uid())) {
                ObjectNode v = M.createObjectNode().put("id", s(published, "id"))
                        .put("create_time", s(published, "create_time"));
                ObjectNode car = db.get("cars", s(published, "car_id"));
                v.set("car", car == null ? null : carView(car).setAll(published.deepCopy().retain("remarks", "bd_xpoint", "bd_ypoint")));
                v.set("route", published.get("route"));
                offers.add(v);
            }
            return ok(page(offers, r.i("page", 1), r.i("size", 20)));
        });

        on("carRoute/selectRouteBy", r -> paged(r, map(db.where("routes", "user_id", r.s("userId")), ObjectNode::deepCopy)));
        on("carRoute/addRoute", r -> {
            ObjectNode values = route(M.createObjectNode(), M.valueToTree(r.f));
            return ok(db.add("routes", "id", "r").put("user_id", r.uid()).setAll(values).deepCopy());
        });
        on("carRoute/editRoute", r -> {
            route(mine(r, "routes", r.s("id"), "user_id", "线路不存在"), M.valueToTree(r.f));
            return ok();
        });
        on("carRoute/deleteRouteById", r -> {
            db.t("routes").remove(mine(r, "routes", r.s("routeId"), "user_id", "线路不存在"));
            return ok();
        });
    }

    // ---- cargo requirements and bids ----

    private static boolean area(ObjectNode q, String key, String code) {
        // "prov", "prov/city" or "prov/city/county": the last level chosen decides
        String prefix = code.substring(code.lastIndexOf('/') + 1).replaceAll("0+$", "");
        return prefix.isEmpty() || s(q, key).startsWith(prefix);
    }

    /** The requirement filter keys of searchFilterCarRequirement (only those present apply). */
    private static boolean matches(ObjectNode q, Req r) {
        return q != null && area(q, "fhr_hw_address_code", r.s("fhr_hw_address_code"))
                && area(q, "shr_address_code", r.s("shr_address_code"))
                && (!r.has("goods_type") || r.s("goods_type").equals(s(q, "goods_type")))
                && (!r.has("car_type") || r.i("car_type", -1) == q.path("car_type").asInt())
                && (!r.has("car_length") || Math.abs(r.d("car_length") - q.path("car_length").asDouble()) < 0.01);
    }

    private List<ObjectNode> enquiries(List<ObjectNode> rows, String state, String sortBy) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode e : rows) {
            if (state.isEmpty() || s(e, "enquiry_state").equals(state)) {
                list.add(enquiryView(e));
            }
        }
        Comparator<ObjectNode> price = Comparator.comparingDouble(e -> e.path("offer_price").asDouble());
        list.sort("offer_price_asc".equals(sortBy) ? price : "offer_price_desc".equals(sortBy) ? price.reversed()
                : Comparator.comparing((ObjectNode e) -> s(e, "update_time")).reversed());
        return list;
    }

    private void requirement() {
        on("carRequirement/searchDriverList_Car2", r -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode q : db.t("requirements")) {
                // those enquiring of me (the app takes a row's requirement id from my enquiry): open ones,
                // and those whose order came from my bid
                boolean myBid = !filter(db.where("enquiries", "requirement_id", s(q, "id")),
                        e -> s(e, "user_id").equals(r.uid())).isEmpty();
                if (("1".equals(s(q, "requirement_state")) || "3".equals(s(q, "requirement_state"))) && myBid) {
                    list.add(requirementView(q, r.uid()));
                }
            }
            list.sort(Comparator.comparing((ObjectNode q) -> s(q, "create_time")).reversed());
            List<ObjectNode> rows = page(list, r.i("page", 1), r.i("limit", 20));
            if (rows.isEmpty()) {
                return env(-2, "暂无数据");
            }
            ObjectNode answer = ok();
            answer.set("carRequirementList", array(rows));
            return answer.put("totalCount", list.size());
        });
        on("carRequirement/searchFilterCarRequirement", r -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode q : db.t("requirements")) {
                if ("1".equals(s(q, "requirement_state")) && matches(q, r)) {
                    list.add(requirementView(q, r.uid()));
                }
            }
            list.sort(Comparator.comparing((ObjectNode q) -> s(q, "create_time")).reversed());
            return paged(r, list);
        });
        on("carRequirement/driverOrdersByCar", r -> {
            ObjectNode q = db.get("requirements", r.s("requirementId"));
            if (q == null || "6".equals(s(q, "requirement_state"))) {
                return env(-7, "货源不存在或已取消");
            }
            ObjectNode car = db.get("cars", r.s("carId"));
            if (car == null || !s(car, "user_id").equals(r.uid()) || car.path("car_state").asInt() != 2) {
                return env(-7, "请选择已审核的车辆");
            }
            ObjectNode enquiry = null;
            for (ObjectNode e : db.where("enquiries", "requirement_id", s(q, "id"))) {
                if ("4".equals(s(e, "enquiry_state"))) {
                    return s(e, "user_id").equals(r.uid()) ? env(-2, "货主已接受您的报价") : env(-1, "货主已接受其他报价");
                }
                enquiry = s(e, "car_id").equals(s(car, "id")) ? e : enquiry;
            }
            double price = r.d("offerPrice");
            if (!(price > 0)) {
                return env(-7, "请输入正确的报价");
            }
            if (enquiry == null) {
                enquiry = db.add("enquiries", "id", "e").put("requirement_id", s(q, "id")).put("user_id", r.uid())
                        .put("car_id", s(car, "id")).put("create_time", Store.now());
            }
            enquiry.put("enquiry_state", "2").put("offer_price", r.s("offerPrice")).put("offer_time", Store.now())
                    .put("update_time", Store.now());
            return ok();
        });
        on("enquiry/initiateOffer", r -> {
            ObjectNode e = mine(r, "enquiries", r.s("enquiryId"), "user_id", "询价不存在");
            if (!"1".equals(s(e, "enquiry_state")) && !"2".equals(s(e, "enquiry_state"))) {
                throw fail("该询价已结束，不能报价");
            }
            if (!(r.d("offerPrice") > 0)) {
                throw fail("请输入正确的报价");
            }
            e.put("enquiry_state", "2").put("offer_price", r.s("offerPrice")).put("offer_time", Store.now())
                    .put("update_time", Store.now());
            return ok();
        });
        on("enquiry/agreeDesignateCar", r -> {
            ObjectNode q = db.get("requirements", r.s("requirementId"));
            ObjectNode car = db.get("cars", r.s("carId"));
            if (q == null || car == null || !s(q, "designate_car_id").equals(s(car, "id"))
                    || !s(car, "user_id").equals(r.uid())) {
                return env(-2, "货主未指派此车辆");
            }
            if (q.path("designate_agreed").asBoolean()) {
                return env(-1, "您已同意，等待货主生成订单");
            }
            q.put("designate_agreed", true);
            db.add("enquiries", "id", "e").put("requirement_id", s(q, "id")).put("user_id", r.uid())
                    .put("car_id", s(car, "id")).put("enquiry_state", "2").put("offer_price", s(q, "carriage"))
                    .put("offer_time", Store.now()).put("create_time", Store.now()).put("update_time", Store.now());
            return ok();
        });
        on("enquiry/searchEnquiryByEnquiryState", r -> paged(r, enquiries(db.where("enquiries", "user_id", r.uid()),
                r.s("enquiryState"), r.s("sortBy"))));
        on("enquiry/searchEnquiryByEnquiryState2", r -> paged(r, enquiries(filter(db.where("enquiries", "user_id", r.uid()),
                e -> matches(db.get("requirements", s(e, "requirement_id")), r)), r.s("enquiryState"), "")));
        on("enquiry/searchEnquiryByenquiry_idForskip", r -> ok(enquiries(filter(db.where("enquiries", "id", r.s("enquiryId")),
                e -> s(e, "user_id").equals(r.uid())), "", "")));
        on("enquiry/searchEnquiryForSysMsgSkip", r -> ok(enquiries(filter(db.where("enquiries", "requirement_id",
                r.s("requirementId")), e -> s(e, "user_id").equals(r.uid())), "", "")));
        on("enquiry/searchMyEnquiryForDriver", r -> paged(r, enquiries(db.where("enquiries", "requirement_id",
                r.s("requirementId")), r.s("enquiryState"), r.s("sortBy"))));
    }

    // ---- orders, waybills, manual loading ----

    /** Moves a waybill from state to the next one, with its timeline entry and order state. */
    private boolean advance(ObjectNode record, String state) {
        int at = Arrays.asList(RECORD_STATES).indexOf(state);
        if (at < 0 || at >= 4 || !state.equals(s(record, "record_state"))) {
            return false;
        }
        record.put("record_state", RECORD_STATES[at + 1]);
        ObjectNode step = record.withArray("wuliuInfoList").addObject();
        step.put("msg", RECORD_STEPS[at]).put("time", Store.now()).put("yj_time", s(record, "yj_time"))
                .put("car_number", s(record, "car_number"));
        ObjectNode order = db.get("orders", s(record, "order_id"));
        if (order != null) {
            order.put("order_state", at == 3 ? "order_state_received_end"
                    : at >= 1 ? "order_state_in_transport" : "order_state_wait_transport");
        }
        return true;
    }

    private ObjectNode loadView(ObjectNode load) {
        ObjectNode v = load.deepCopy();
        ObjectNode record = db.get("records", s(load, "llwl_record_id"));
        ObjectNode root = db.get("loadRoots", s(load, "root_id"));
        return v.put("record_state", s(record, "record_state")).put("car_id", s(record, "car_id"))
                .put("car_number", s(record, "car_number")).put("driver_name", s(root, "driver_name"));
    }

    private void order() {
        on("order/searchMyOrderByOrderState", r -> {
            String state = r.s("orderState");
            List<String> states = "order_state_finish".equals(state) ? Arrays.asList("order_state_received_end",
                    "order_state_already_evaluate", "order_state_finish", "order_state_already_cancle")
                    : "order_state_wait_transport".equals(state) ? Arrays.asList("order_state_create", state)
                    : Arrays.asList(state);
            List<ObjectNode> list = map(filter(db.where("orders", "driver_id", r.uid()),
                    o -> state.isEmpty() || states.contains(s(o, "order_state"))), this::orderView);
            list.sort(Comparator.comparing((ObjectNode o) -> s(o, "create_time")).reversed());
            return paged(r, list);
        });
        on("order/searchMyOrderDetail", r -> ok(orderView(mine(r, "orders", r.s("orderId"), "driver_id", "订单不存在"))));
        on("order/cancelOrder", r -> {
            ObjectNode o = mine(r, "orders", r.s("orderId"), "driver_id", "订单不存在");
            ObjectNode record = db.get("records", s(o, "llwl_record_id"));
            if (!Arrays.asList("order_state_create", "order_state_wait_transport").contains(s(o, "order_state"))
                    || record != null && !RECORD_STATES[0].equals(s(record, "record_state"))) {
                throw fail("订单已开始运输，不能取消");
            }
            o.put("order_state", "order_state_already_cancle");
            for (ObjectNode e : db.where("enquiries", "requirement_id", s(o, "requirement_id"))) {
                if (s(e, "user_id").equals(r.uid())) {
                    e.put("enquiry_state", "6").put("update_time", Store.now());
                }
            }
            return ok();
        });
        on("order/searchOrderInfoComment", r -> paged(r, map(filter(db.where("orders", "driver_id", r.uid()),
                o -> !db.where("orderComments", "order_id", s(o, "id")).isEmpty()), this::orderView)));
        on("orderComment/selectOrderCommentByOrderIdAndUserId2", r -> {
            ObjectNode o = db.get("orders", r.s("orderId"));
            if (o == null || !s(o, "driver_id").equals(r.uid())) {
                return env(-2, "参数异常");
            }
            List<ObjectNode> comments = map(db.where("orderComments", "order_id", s(o, "id")),
                    c -> (ObjectNode) c.deepCopy().without("order_id"));
            if (comments.isEmpty()) {
                return env(-3, "未评价");
            }
            ObjectNode view = orderView(o);
            ObjectNode answer = ok();
            answer.set("orderComment_list", array(comments));
            answer.putObject("order_map").put("no", s(o, "no")).put("goods_name", s(o, "goods_name"))
                    .put("from_to", s(o, "from_to")).put("order_state", s(o, "order_state"))
                    .put("orderComment_dj", view.get("orderComment_dj").asDouble());
            return answer;
        });
        on("order/getMenualLoadInfo", r -> paged(r, map(db.where("loadRoots", "driver_id", r.uid()), ObjectNode::deepCopy)));
        on("order/getSubRequirementLoadListForDriver", r -> {
            ObjectNode root = db.get("loadRoots", r.s("rootId"));
            if (root == null) {
                return env(-1, "装卸任务不存在");
            }
            List<ObjectNode> loads = new ArrayList<>();
            ArrayNode recordIds = M.createArrayNode();
            for (ObjectNode load : db.where("loads", "root_id", s(root, "id"))) {
                loads.add(loadView(load));
                if ("loading".equals(s(load, "type"))) {
                    recordIds.add(s(load, "llwl_record_id"));
                }
            }
            ObjectNode answer = ok().put("display", s(root, "driver_id").equals(r.uid()));
            answer.set("requirementLoadList", array(loads));
            answer.set("orderIDlist", recordIds);
            return answer;
        });
        on("order/operLoadRecord", r -> {
            boolean done = false;
            for (String id : r.s("ids").split(",")) {
                ObjectNode record = db.get("records", id);
                if (record != null && s(record, "driver_id").equals(r.uid())
                        && (!r.has("carId") || r.s("carId").equals(s(record, "car_id")))) {
                    done |= advance(record, r.s("recordState"));
                }
            }
            if (!done) {
                throw fail("运单状态已变化，请刷新");
            }
            return ok();
        });
    }

    private ObjectNode record(Req r, String key) {
        return mine(r, "records", r.s(key), "driver_id", "运单不存在");
    }

    private void record() {
        on("record/searchRecordTimeLine", r -> {
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                return env(-2, "运单不存在");
            }
            ObjectNode answer = ok();
            for (String key : new String[]{"no", "car_id", "order_id", "car_number", "record_state",
                    "carriage_pay_side_type", "start_coad", "end_coad"}) {
                answer.put(key, s(w, key));
            }
            answer.set("wuliuInfoList", w.withArray("wuliuInfoList").deepCopy());
            return answer;
        });
        on("record/operRecord", r -> {
            ObjectNode w = record(r, "recordId");
            if (r.has("carId") && !r.s("carId").equals(s(w, "car_id")) || RECORD_STATES[3].equals(r.s("recordState"))
                    || !advance(w, r.s("recordState"))) {
                throw fail("运单状态已变化，请刷新");
            }
            return ok();
        });
        on("record/checkCarInformation", r -> {
            ObjectNode w = db.first("records", "no", r.s("no"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                throw fail("运单不存在");
            }
            ObjectNode check = w.putObject("check").put("check_date", r.has("check_date") ? r.s("check_date") : Store.now());
            check.put("check_json", r.s("check_json"));
            return ok();
        });
        open("record/loadingInspection", r -> ok(db.dicts.get("inspections")));
        on("record/getLoadingVideo", r -> {
            ObjectNode w = record(r, "recordId");
            return s(w, "loading".equals(r.s("videoType")) ? "loading_url" : "unloading_url").isEmpty()
                    ? env(-1, "视频未上传") : ok();
        });
        on("record/uploadLoadingVideo", r -> {
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid()) || !r.has("loadingUrl") && !r.has("unloadingUrl")) {
                return env(-1, "参数错误");
            }
            for (String side : new String[]{"loading", "unloading"}) {
                if (r.has(side + "Url")) {
                    w.put(side + "_url", r.s(side + "Url")).put(side + "_video_type", r.s(side + "VideoType"));
                }
            }
            return ok();
        });
        on("record/upLoadeFile", this::upload);
        open("record/uploadFile", this::upload);
        on("record/searchRecordHumitureList", r -> {
            ObjectNode answer = ok();
            answer.set("humitureList", record(r, "recordId").withArray("humitures").deepCopy());
            return answer;
        });
        on("record/searchRecordGatherMapList", r -> ok(record(r, "recordId").withArray("gathers")));
        on("record/affirmantSMS", r -> {
            ObjectNode w = record(r, "recordId");
            db.issueSms(s(w, "shr_phone"));
            return ok();
        });
        on("record/affirmantSMSEndRecord2", r -> {
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                return env(-1, "运单不存在");
            }
            if (!r.has("smsCode") && !r.has("receipts")) {
                return env(-2, "收货码和电子回单都为空");
            }
            if (!RECORD_STATES[3].equals(s(w, "record_state"))) {
                return env(-9, "运单状态已变化，请刷新");
            }
            if (r.has("smsCode") && !db.useSms(s(w, "shr_phone"), r.s("smsCode"))) {
                return env(-3, "收货码不正确");
            }
            if (r.has("receipts")) {
                String old = s(w, "receipts");
                w.put("receipts", old.isEmpty() ? r.s("receipts") : old + "," + r.s("receipts"));
            }
            advance(w, RECORD_STATES[3]);
            return ok();
        });
        on("record/getElectronicReceipt", r -> {
            if (!r.has("recordId")) {
                return env(-1, "运单id为空");
            }
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                return env(-2, "运单不存在");
            }
            return s(w, "receipts").isEmpty() ? env(-3, "电子回单未上传")
                    : ok().put("upload_electronic_return_receipts", s(w, "receipts"));
        });
        on("record/addElectronicReceipt", r -> {
            if (!r.has("recordId")) {
                return env(-1, "运单id为空");
            }
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                return env(-2, "运单不存在");
            }
            if (!r.has("fileIds")) {
                return env(-3, "保存失败");
            }
            w.put("receipts", r.s("fileIds")); // the waybill's whole list, as the app keeps it
            return ok();
        });
        on("record/addRelevanceGoodsTraceLists", r -> {
            ObjectNode w = db.get("records", r.s("recordId"));
            if (w == null || !s(w, "driver_id").equals(r.uid())) {
                return env(-1, "运单id为空");
            }
            if (!r.has("uniqueIds")) {
                return env(-2, "追溯码为空");
            }
            List<String> codes = Arrays.asList(r.s("uniqueIds").split(","));
            for (String code : codes) {
                for (ObjectNode other : db.t("records")) {
                    boolean moving = other != w && !RECORD_STATES[4].equals(s(other, "record_state"));
                    if (moving && other.withArray("trace_codes").toString().contains("\"" + code + "\"")) {
                        return env(-4, "商品正在运输中").put("commodity_traceability_code", code);
                    }
                }
            }
            ArrayNode mine = w.withArray("trace_codes");
            codes.stream().filter(c -> !mine.toString().contains("\"" + c + "\"")).forEach(mine::add);
            return ok();
        });
        on("app_location_gather/gatherAppLocationData", r -> {
            if (!r.has("xpoint") || !r.has("ypoint")) {
                throw fail("定位信息为空");
            }
            for (ObjectNode w : db.where("records", "driver_id", r.uid())) {
                if (RECORD_STATES[2].equals(s(w, "record_state"))) {
                    // uploaded xpoint is the latitude, ypoint the longitude; a gathered bd_xpoint is the longitude
                    w.withArray("gathers").addObject().put("bd_xpoint", r.s("ypoint")).put("bd_ypoint", r.s("xpoint"))
                            .put("bd_point_name", "");
                }
            }
            return ok();
        });
    }

    // ---- chat ----

    private void chat() {
        on("chat/appChat", r -> {
            ObjectNode agent = db.first("users", "user_type", "301");
            return agent == null ? env(-1, "客服繁忙，请稍后重试")
                    : ok().put("receiver", s(agent, "id")).put("receiver_name", s(agent, "user_name"));
        });
        on("chat/doChat", r -> ok(M.createObjectNode().put("login_token", r.s("loginToken"))
                .put("user_id", r.uid()).put("websocket", "/websocket/chat")));
        on("chat/searchChatMessage", r -> {
            String other = r.s("otherUserId");
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode m : db.t("messages")) {
                if (s(m, "sender").equals(r.uid()) && s(m, "receiver").equals(other)
                        || s(m, "sender").equals(other) && s(m, "receiver").equals(r.uid())) {
                    list.add(messageView(m, false));
                }
            }
            java.util.Collections.reverse(list); // newest first, also among messages of the same millisecond
            list.sort(Comparator.comparingLong((ObjectNode m) -> m.path("create_time").asLong()).reversed());
            ObjectNode answer = ok();
            answer.set("messageList", array(page(list, r.i("index", 1), r.i("trunk", 20))));
            return answer;
        });
        on("chat/doSetUnreadMessageToRead", r -> {
            for (ObjectNode m : db.where("messages", "receiver", r.uid())) {
                if (s(m, "sender").equals(r.s("userId"))) {
                    m.put("read", true).put("delivered", true);
                }
            }
            return ok();
        });
        on("chat/readReceivedMsg", r -> {
            ObjectNode m = mine(r, "messages", r.s("msgId"), "receiver", "消息不存在");
            m.put("read", true).put("delivered", true);
            return ok();
        });
        on("chat/upLoadeFile", this::upload);
    }

    // ---- bank cards, payments, points, mall, trades ----

    private ObjectNode card(Req r, String key, String value) {
        for (ObjectNode card : db.where("bankCards", "user_id", r.uid())) {
            if (!value.isEmpty() && s(card, key).equals(value)) {
                return card;
            }
        }
        return null;
    }

    /** getBankPaymentSms(New): a recharge order and its SMS code, only when payments are let through. */
    private ObjectNode paymentSms(Req r, ObjectNode card) {
        if (!r.has("amount") || card == null && !r.has("openId") && !r.has("bankCard")) {
            return env(-1, "参数信息不全");
        }
        if (!(r.d("amount") > 0) || !r.s("amount").matches("\\d+(\\.\\d{1,2})?")) {
            return env(-2, "金额格式不正确");
        }
        if (card == null || card.path("bind_flag").asInt() != 1) {
            return env(-3, "未找到绑定的银行卡");
        }
        if (!PlatformServer.paymentsEnabled()) {
            return env(-3, "支付通道不可用");
        }
        String orderId = db.no("CZ");
        String payDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        db.payments.put(orderId, M.createObjectNode().put("user_id", r.uid()).put("amount", r.s("amount"))
                .put("mobile", s(card, "mobile_phone")).put("bank_card", s(card, "bank_card")));
        db.issueSms(s(card, "mobile_phone"));
        ObjectNode data = M.createObjectNode().put("orderId", orderId).put("paydate", payDate).put("remark", "账户充值");
        return ok().put("data", data.toString());
    }

    private ObjectNode pay(Req r, ObjectNode card) {
        if (!r.has("amount") || !r.has("orderId") || card == null) {
            return env(-1, "参数信息不全");
        }
        if (!r.has("vCode")) {
            return env(-2, "验证码为空");
        }
        if (!r.s("vCode").matches("\\d{6}")) {
            return env(-3, "验证码格式不正确");
        }
        if (!PlatformServer.paymentsEnabled()) {
            return env(-9, "支付通道不可用");
        }
        ObjectNode payment = db.payments.get(r.s("orderId"));
        if (payment == null || !s(payment, "user_id").equals(r.uid()) || !s(payment, "amount").equals(r.s("amount"))
                || !s(payment, "bank_card").equals(s(card, "bank_card"))) {
            return env(-9, "充值订单不存在");
        }
        if (!db.useSms(s(payment, "mobile"), r.s("vCode"))) {
            return env(-4, "验证码校验失败");
        }
        db.payments.remove(r.s("orderId"));
        double amount = r.d("amount");
        ObjectNode u = r.user;
        u.put("balance", String.format("%.2f", Double.parseDouble("0" + s(u, "balance")) + amount))
                .put("cash_amount", String.format("%.2f", Double.parseDouble("0" + s(u, "cash_amount")) + amount))
                .put("all_money", u.path("all_money").asDouble() + amount);
        db.t("trades").add(M.createObjectNode().put("user_id", r.uid()).put("no", r.s("orderId"))
                .put("trade_mark", "recharge").put("tradetime", Store.now()).put("trademoney", amount));
        return ok();
    }

    private void account() {
        on("bankCard/getBankDetailsInfo", r -> {
            List<ObjectNode> cards = db.where("bankCards", "user_id", r.uid());
            List<ObjectNode> recharge = filter(cards, c -> c.path("bind_flag").asInt() == 1);
            List<ObjectNode> withdraw = filter(cards, c -> c.path("bind_flag").asInt() == 2);
            ObjectNode answer = ok();
            answer.set("khBankCard", recharge.isEmpty() ? null : recharge.get(0));
            answer.set("txBankCard", withdraw.isEmpty() ? null : withdraw.get(0));
            answer.putArray("remainList").addObject().put("acctAvailBal", s(r.user, "balance"))
                    .put("cashAmt", s(r.user, "cash_amount"));
            return answer;
        });
        open("bankCard/searchBankName", r -> ok(db.dicts.get("banks")));
        on("bankCard/searchUserBankCards", r -> {
            self(r, "userId");
            List<ObjectNode> cards = db.where("bankCards", "user_id", r.uid());
            if (cards.isEmpty()) {
                throw fail("用户还没添加银行卡");
            }
            return ok(cards);
        });
        on("bankCard/getBankCardType", r -> {
            for (JsonNode bin : db.dicts.get("card_bins")) {
                if (r.s("cardNo").startsWith(s(bin, "bin"))) {
                    return ok().put("cardType", s(bin, "cardType")).put("bank", s(bin, "bank"));
                }
            }
            return env(-1, "无法识别该银行卡号");
        });
        on("bankCard/cardBindObtainCaptcha", r -> {
            bankOf(r);
            db.issueSms(r.s("mobilePhone"));
            return ok();
        });
        on("bankCard/cardBindReUnionPay", r -> {
            String bank = bankOf(r);
            if (!db.useSms(r.s("mobilePhone"), r.s("captcha"))) {
                throw fail("验证码错误");
            }
            ObjectNode card = newCard(r, r.s("cardNumber"), bank, r.s("mobilePhone"), 2)
                    .put("card_no", r.s("idCardNo")).put("real_name", r.s("realName"));
            return ok().put("bankCardId", s(card, "id"));
        });
        on("bankCard/deleteBankCard", r -> {
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            if (!db.t("bankCards").removeIf(c -> ids.contains(s(c, "id")) && s(c, "user_id").equals(r.uid()))) {
                throw fail("银行卡不存在");
            }
            return ok();
        });
        on("bankCard/setWithdrawPassword", r -> {
            self(r, "userId").put("is_set_txpasswd", true);
            return ok();
        });
        on("bankCard/getVerifyOrig", r -> {
            ObjectNode card = card(r, "bank_card", r.s("bankCard"));
            if (card == null || card.path("bind_flag").asInt() != 2) {
                return env(-1, "请选择提现银行卡");
            }
            if (!(r.d("amount") > 0) || r.d("amount") > Double.parseDouble("0" + s(r.user, "cash_amount"))) {
                return env(-2, "可提现金额不足");
            }
            if (!PlatformServer.paymentsEnabled()) {
                return env(-3, "支付通道不可用");
            }
            String orig = db.no("TX");
            db.payments.put(orig, M.createObjectNode().put("kind", "withdraw").put("user_id", r.uid())
                    .put("amount", r.s("amount")).put("bank_card", s(card, "bank_card")));
            return ok().put("orig", orig);
        });
        on("bankCard/doPinganWithDraw", r -> {
            if (!PlatformServer.paymentsEnabled()) {
                return env(-3, "支付通道不可用");
            }
            if (!r.s("subAcctNo").equals(s(r.user, "sub_acct_no")) || !r.has("sign")) {
                return env(-2, "验签失败");
            }
            String orig = null;
            for (Map.Entry<String, ObjectNode> e : db.payments.entrySet()) {
                ObjectNode w = e.getValue();
                if ("withdraw".equals(s(w, "kind")) && s(w, "user_id").equals(r.uid())
                        && s(w, "bank_card").equals(r.s("bankCard")) && s(w, "amount").equals(r.s("amount"))) {
                    orig = e.getKey();
                }
            }
            double amount = r.d("amount");
            if (orig == null || amount > Double.parseDouble("0" + s(r.user, "cash_amount"))) {
                return env(-1, "提现申请不存在或余额不足");
            }
            db.payments.remove(orig);
            ObjectNode u = r.user;
            u.put("balance", String.format("%.2f", Double.parseDouble("0" + s(u, "balance")) - amount))
                    .put("cash_amount", String.format("%.2f", Double.parseDouble("0" + s(u, "cash_amount")) - amount))
                    .put("all_money", u.path("all_money").asDouble() - amount);
            db.t("trades").add(M.createObjectNode().put("user_id", r.uid()).put("no", orig)
                    .put("trade_mark", "withdraw").put("tradetime", Store.now()).put("trademoney", amount));
            return ok();
        });
        on("bankCard/getBankPaymentSms", r -> paymentSms(r, card(r, "openId", r.s("openId"))));
        on("bankCard/getBankPaymentSmsNew", r -> paymentSms(r, card(r, "bank_card", r.s("bankCard"))));
        on("bankCard/khPaymentPay", r -> pay(r, card(r, "openId", r.s("openId"))));
        on("bankCard/khPaymentPayNew", r -> pay(r, card(r, "bank_card", r.s("bankCard"))));
        // The card binding page (opened in a WebView): a code is sent to the card's mobile, then checked.
        open("pabank/bankcard_bind_app.html", r -> r.user == null ? "<p>请先登录</p>" : bindCardPage(r));

        on("integral/getTotalPoint", r -> ok().put("point", r.user.path("total_point").asDouble()));
        on("integral/getIntegralDetails", r -> {
            List<ObjectNode> list = new ArrayList<>(db.where("points", "user_id", r.uid()));
            list.sort(Comparator.comparingLong((ObjectNode p) -> p.path("create_time").asLong()).reversed());
            return paged(r, list);
        });
        on("product/searchPointRccord", r -> {
            // a point row's source_function is a code; the mall shows this type as its name
            Map<String, String> names = Map.of("real_name_certification", "实名认证", "transport", "完成货运", "comment_sj", "评论成功");
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode p : db.where("points", "user_id", r.uid())) {
                if ("+".equals(s(p, "symbol"))) {
                    list.add(M.createObjectNode().put("type", names.getOrDefault(s(p, "source_function"), "交易成功"))
                            .put("current_poit", p.path("number").asInt())
                            .put("create_time", String.valueOf(p.path("create_time").asLong())));
                }
            }
            return paged(r, list);
        });
        open("product/getLBTPicture", r -> ok(db.where("banners", "place", "mall")));
        open("personal/getHomeBannerPic", r -> ok(db.where("banners", "place", "home")));
        open("product/searchAppHotProduct", r -> {
            List<ObjectNode> list = new ArrayList<>(db.t("products"));
            list.sort(Comparator.comparingInt((ObjectNode p) -> p.path("goods_total").asInt() - p.path("goods_remain").asInt()).reversed());
            return ok(page(list, r.i("pageIndex", 1), r.i("pageSize", 20)));
        });
        open("product/searchAppNewProduct", r -> {
            List<ObjectNode> list = new ArrayList<>(db.t("products"));
            list.sort(Comparator.comparing((ObjectNode p) -> s(p, "create_time")).reversed());
            return ok(page(list, r.i("pageIndex", 1), r.i("pageSize", 20)));
        });
        open("product/getProductDetail", r -> {
            ObjectNode p = db.first("products", "goods_id", r.s("goodsId"));
            if (p == null) {
                throw fail("商品不存在");
            }
            return ok(p);
        });
        on("product/addProductOrder", r -> {
            ObjectNode p = db.first("products", "goods_id", r.s("goodsId"));
            int count = r.i("count", 0);
            if (p == null || count <= 0) {
                throw fail("商品不存在");
            }
            if (p.path("goods_remain").asInt() < count) {
                throw fail("商品库存不足");
            }
            int cost = p.path("goods_price").asInt() * count;
            if (r.user.path("total_point").asInt() < cost) {
                throw fail("积分不足");
            }
            p.put("goods_remain", p.path("goods_remain").asInt() - count);
            r.user.put("total_point", r.user.path("total_point").asInt() - cost);
            db.t("points").add(M.createObjectNode().put("user_id", r.uid()).put("source_function", "exchange")
                    .put("symbol", "-").put("number", cost).put("create_time", System.currentTimeMillis()));
            String time = Store.now();
            ObjectNode order = M.createObjectNode().put("user_id", r.uid()).put("no", db.no("JF"))
                    .put("goods_id", s(p, "goods_id")).put("name", s(p, "goods_name"))
                    .put("image_url", s(p, "goods_file_image_url")).put("creat_time", time).put("create_time", time)
                    .put("product_zongjia", cost);
            db.t("productOrders").add(order);
            return ok(order);
        });
        on("product/searchExchangeRccord", r -> {
            List<ObjectNode> list = new ArrayList<>(db.where("productOrders", "user_id", r.uid()));
            list.sort(Comparator.comparing((ObjectNode o) -> s(o, "creat_time")).reversed());
            return paged(r, list);
        });
        on("trade/searchTrade", r -> {
            Map<String, ObjectNode> months = new LinkedHashMap<>();
            List<ObjectNode> trades = new ArrayList<>(db.where("trades", "user_id", r.uid()));
            trades.sort(Comparator.comparing((ObjectNode t) -> s(t, "tradetime")).reversed());
            for (ObjectNode t : trades) {
                String month = s(t, "tradetime").substring(0, 7);
                ObjectNode group = months.computeIfAbsent(month, k -> {
                    ObjectNode g = M.createObjectNode();
                    g.putArray("trade_list");
                    g.putObject("dateAndMoneyList").put("total_money", 0.0).putObject("dateId")
                            .put("year", Integer.parseInt(k.substring(0, 4))).put("month", Integer.parseInt(k.substring(5)));
                    return g;
                });
                ObjectNode row = t.deepCopy();
                row.remove("user_id");
                group.withArray("trade_list").add(row);
                ObjectNode sum = (ObjectNode) group.get("dateAndMoneyList");
                sum.put("total_money", sum.get("total_money").asDouble() + t.path("trademoney").asDouble());
            }
            return paged(r, new ArrayList<>(months.values()));
        });
    }

    /** The bank (name) of a card-binding request, or a failure naming what is wrong. */
    private String bankOf(Req r) {
        if (!r.has("realName") || !r.has("idCardNo") || !r.s("cardNumber").matches("\\d{12,19}")) {
            throw fail("请填写完整的持卡人信息和银行卡号");
        }
        mobile(r, "mobilePhone");
        if (card(r, "bank_card", r.s("cardNumber")) != null) {
            throw fail("该银行卡已绑定");
        }
        for (JsonNode bank : db.dicts.get("banks")) {
            if (s(bank, "code").equals(r.s("bankCode"))) {
                return s(bank, "name");
            }
        }
        throw fail("暂不支持该银行");
    }

    private ObjectNode newCard(Req r, String number, String bank, String mobile, int bindFlag) {
        String type = "借记卡";
        for (JsonNode bin : db.dicts.get("card_bins")) {
            type = number.startsWith(s(bin, "bin")) && "CC".equals(s(bin, "cardType")) ? "信用卡" : type;
        }
        return db.add("bankCards", "id", "b").put("user_id", r.uid()).put("bank_card", number).put("bank_card_name", bank)
                .put("bank_card_type", type).put("bind_flag", bindFlag).put("card_no", s(r.user, "card_no"))
                .put("real_name", s(r.user, "real_name")).put("mobile_phone", mobile)
                .put("openId", "OP" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The recharge card binding page: card, bank and mobile, then the code sent to that mobile. */
    private String bindCardPage(Req r) {
        String card = r.s("bank_card");
        String bank = r.s("bank_card_name");
        String phone = r.s("mobile_phone");
        boolean valid = card.matches("\\d{12,19}") && !bank.isEmpty() && phone.matches("1\\d{10}");
        String note = "";
        if (valid && "bind".equals(r.s("step"))) {
            if (db.useSms(phone, r.s("code"))) {
                newCard(r, card, bank, phone, 1);
                return "<p>绑卡成功</p><p><a href=\"https://mcashier.95516.com/mobile/authPay/callback.action\">完成</a></p>";
            }
            note = "<p>验证码错误</p>";
        } else if (valid && "sms".equals(r.s("step"))) {
            db.issueSms(phone);
            note = "<p>验证码已发送</p>";
        } else if (r.has("step")) {
            note = "<p>请填写正确的银行卡号、开户银行和手机号</p>";
        }
        boolean codeStep = valid && r.has("step");
        return "<h3>绑定银行卡</h3>" + note + "<form method=\"post\"><input type=\"hidden\" name=\"step\" value=\""
                + (codeStep ? "bind" : "sms") + "\"><p>银行卡号 <input name=\"bank_card\" value=\"" + esc(card)
                + "\"></p><p>开户银行 <input name=\"bank_card_name\" value=\"" + esc(bank)
                + "\"></p><p>预留手机号 <input name=\"mobile_phone\" value=\"" + esc(r.has("step") ? phone : s(r.user, "mobile_phone"))
                + "\"></p>" + (codeStep ? "<p>验证码 <input name=\"code\"></p><p><button>绑定</button>"
                : "<p><button>获取验证码</button>") + "</p></form>";
    }

    // ---- help and feedback ----

    private void misc() {
        open("helpFile/searchHelpFile", r -> paged(r, db.t("helpFiles")));
        on("helpFile/addFeedBack", r -> {
            if (!r.has("content")) {
                throw fail("请输入反馈内容");
            }
            db.t("feedbacks").add(M.createObjectNode().put("user_id", r.uid()).put("content", r.s("content"))
                    .put("create_time", Store.now()));
            return ok();
        });
    }
}
