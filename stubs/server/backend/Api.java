/*
 * State and endpoints of the stand-in for the app's backend (see BackendServer): members, SMS codes, sessions,
 * balance and pay log, coupons, addresses, orders and their states, riders, messages, invite data. Seeded from
 * /backend/seed.json, kept in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {

    /** A JSON object. Keys starting with "_" stay in the state and are left out of answers. */
    static final class M extends LinkedHashMap<String, Object> {
        M with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v instanceof Number ? num(((Number) v).doubleValue()) : v.toString();
        }

        double d(String k) {
            return toDouble(get(k));
        }

        @SuppressWarnings("unchecked")
        List<M> list(String k) {
            return (List<M>) computeIfAbsent(k, x -> new ArrayList<M>());
        }

        M obj(String k) {
            Object v = get(k);
            return v instanceof M ? (M) v : new M();
        }
    }

    static final class Call {
        final Map<String, String> params;
        final String session;
        String newSession;
        M member;

        Call(Map<String, String> params, String session) {
            this.params = params;
            this.session = session;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        boolean has(String k) {
            return !p(k).isEmpty();
        }
    }

    static final class Answer {
        final int status;
        final String json;

        Answer(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final String verb;
        final boolean login;
        final Handler handler;

        Route(String verb, boolean login, Handler handler) {
            this.verb = verb;
            this.login = login;
            this.handler = handler;
        }
    }

    private static final long CODE_LIFE = 10 * 60 * 1000L;
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final M seed;
    /** The server's own base address, which the ads' links (static/ad/<id>.html) are answered under. */
    String baseUrl = "";
    private final M template;
    private final List<M> members = new ArrayList<>();
    private final Map<String, M> orders = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, M> codes = new HashMap<>();
    private final List<M> commissions = new ArrayList<>();
    private final List<M> agentApplications = new ArrayList<>();
    private final Map<String, M> trades = new LinkedHashMap<>();
    private long seq = 1000;

    Api(byte[] seedJson) {
        seed = (M) normalize(gson.fromJson(new String(seedJson, StandardCharsets.UTF_8), Object.class));
        template = seed.obj("priceTemplate");
        for (M src : seed.list("members")) seedMember(src);
        routes();
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Answer call(String verb, String path, Call c) {
        Route r = routes.get(path);
        if (r == null) return new Answer(404, gson.toJson(err("接口不存在")));
        if (!r.verb.equals(verb)) return new Answer(405, gson.toJson(err("请求方式错误")));
        String memberId = c.session == null ? null : sessions.get(c.session);
        c.member = memberId == null ? null : find(members, "MEMBER_ID", memberId);
        if (r.login && c.member == null) return new Answer(200, gson.toJson(err("")));
        return new Answer(200, gson.toJson(r.handler.handle(c)));
    }

    /** The plain page of the ad whose LINKTO is this path (its title and text), or null. */
    String adPage(String path) {
        M ad = find(seed.list("advertisements"), "LINKTO", path);
        return ad == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + ad.s("TITLE")
                + "</title></head><body><h1>" + ad.s("TITLE") + "</h1><p>" + ad.s("RICH_TEXT") + "</p></body></html>";
    }

    private void on(String verb, String path, boolean login, Handler handler) {
        routes.put(path, new Route(verb, login, handler));
    }

    private void routes() {
        // members
        on("POST", "appcode/registersms", false, this::sendCode);
        on("POST", "appmember/appSendChangePasswordCode", false, this::sendCode);
        on("POST", "appmember/memberTestPhone", false, this::verifyCode);
        on("POST", "appmember/memberRegister", false, this::register);
        on("POST", "appmember/memberLogin", false, this::login);
        on("POST", "appmember/memberSetPassword", false, this::setPassword);
        on("POST", "appmember/queryMemberBalance", true, c -> ok("pd", new M().with("BALANCE", r2(c.member.d("BALANCE")),
                "COUPON_COUNT", String.valueOf(unusedCoupons(c.member, null).size()))));
        on("POST", "appmember/agentApply", true, this::applyAgent);
        on("POST", "appmember/appIsApplyVIP", true, c -> ok("pd", memberView(c.member)));
        on("POST", "appmember/appApplyVIP", true, this::applyVip);
        on("POST", "appmember/memberChangePassword", true, this::changePassword);
        on("POST", "appOrder/appCheckPassword", true,
                c -> c.member.s("PASSWORD").equals(c.p("PASSWORD")) ? ok() : err("密码错误"));
        on("POST", "appmember/memberSetPayPassword", true, this::setPayPassword);
        on("POST", "appmember/memberChangePayPassword", true, this::changePayPassword);
        on("POST", "appOrder/appCheckPayPassword", true, c -> c.member.s("PAY_PASSWORD").isEmpty() ? err("请先设置支付密码")
                : c.member.s("PAY_PASSWORD").equals(c.p("PAY_PASSWORD")) ? ok() : err("支付密码错误"));
        on("POST", "appmember/memberChangeHeadImage", true, c -> edit(c, "filePath", "HEAD_IMAGE", "请选择头像"));
        on("POST", "appmember/memberChangeName", true, c -> edit(c, "NAME", "NAME", "请输入姓名"));
        on("POST", "appmember/memberChangePhone", true, this::changePhone);
        // wallet
        on("GET", "appOrder/appGetUserPayLog", true, this::payLog);
        on("GET", "appuser/appGetUserCouponList", true, this::couponList);
        on("POST", "appOrder/payLog", true, this::recordPayLog);
        on("POST", "appOrder/appPayLog", true, this::savePayLog);
        on("POST", "apppay/getAliOrderInfo", true, this::aliOrderInfo);
        // addresses
        on("POST", "appuser/appSaveUserAddressBookList", true, this::saveAddress);
        on("POST", "appuser/appGetUserAddressBookList", true, c -> ok("pd", new M().with("PHONE", c.member.s("PHONE"),
                "USER_ID", c.member.s("MEMBER_ID"), "list", strip(filter(c.member.list("_addresses"),
                        a -> !c.has("CITY") || a.s("CITY").equals(c.p("CITY")))))));
        on("POST", "appuser/appDelUserAddressBookList", true,
                c -> c.member.list("_addresses").removeIf(a -> a.s("ADDRESSBOOK_ID").equals(c.p("ADDRESSBOOK_ID")))
                        ? ok() : err("地址不存在"));
        // orders
        on("POST", "appOrder/appNoLoginToSaveOrder1", false, this::priceTemplate);
        on("POST", "appOrder/appGetGoodsType", false, c -> ok("pd", new M().with("list", goodsTypes())));
        on("POST", "appOrderfrom/appFindGoodsValue", false, this::goodsValue);
        on("POST", "appOrderfrom/appSaveOrder", true, c -> saveOrder(c, false));
        on("POST", "appOrderfrom/appSaveRouteOrder", true, c -> saveOrder(c, true));
        on("POST", "appOrder/appVIPSaveOrder", true, this::saveVipOrder);
        on("POST", "appOrder/appVIPSaveOrderIMG", true, this::saveVipOrder);
        on("POST", "appOrderfrom/orderBalancePay", true, this::balancePay);
        on("POST", "appOrder/appEditOrder", true, this::editOrder);
        on("POST", "appOrder/appSaveOrderDetailMember", true, this::updateState);
        on("POST", "appOrderfrom/appPriceMarkup", true, this::markup);
        on("POST", "appcommissionratio/getCommissionratio", true, this::commissionRatio);
        on("GET", "appOrder/getMemberOrderListOrderByCondition", true, this::orderList);
        on("GET", "appOrder/getMemberOngoingOrderListCount", true, c -> ok("pd", new M().with("MEMBER_ID",
                c.member.s("MEMBER_ID"), "count", myOrders(c, o -> o.s("STATE").matches("9902|9903|9907")).size())));
        on("POST", "appOrder/appGetCountOfMemberOrderList", true, this::statusCount);
        on("POST", "appOrder/appGetOrderByID", true, this::orderById);
        on("POST", "appuser/appOrderComplaits", false, c -> ok("pd", new M().with("TERMINAL", "1", "AGREEMENT_ID", "",
                "LAST_MODIFY_ID", "", "LAST_MODIFY_TIME", "", "CREATE_TIME", "", "CREATE_ID", "", "CONTENT", "",
                "TYPE", 0, "NAME", "").with(flat(seed.obj("cancelRule")))));
        on("POST", "appOrderfrom/queryCancelDuty", true, this::cancelDuty);
        on("POST", "appOrderfrom/orderCancel", true, this::cancelOrder);
        on("GET", "appOrder/appGetPostmanLocation", true, this::riderLocation);
        on("POST", "appOrder/appGetPostmanLocationAroud", false, this::ridersAround);
        on("POST", "appOrder2/checkToChargeOrder", true, c -> {
            List<M> unpaid = myOrders(c, o -> o.s("STATE").equals("9906"));
            return ok("pd", new M().with("MEMBER_ID", c.member.s("MEMBER_ID"), "STATE",
                    unpaid.stream().map(o -> o.s("ORDER_ID")).collect(Collectors.toList()),
                    "HAVE", unpaid.isEmpty() ? "0" : "1"));
        });
        on("GET", "appOrder/appVIPOrderList", true, c -> {
            long start = dayStart(time(now()).substring(0, 10));
            return ok("pd", new M().with("SEND_USER", c.member.s("MEMBER_ID"), "STARTTIME", time(start),
                    "ENDTIME", time(start + 86_399_000L), "count", myOrders(c, o -> o.get("_vip") != null
                            && o.d("CREATE_TIME") >= start).size()));
        });
        on("POST", "appOrder/findVipModelMoney", true, c -> ok("pd", new M().with("result",
                num(vipPrice(c.member, 1)), "DISTRICT", c.p("DISTRICT"), "WEATHER", "100501", "THISTIME",
                c.p("THISTIME"), "TYPEID", c.p("TYPEID"), "USER_ID", c.member.s("MEMBER_ID"), "MEMBER_ID",
                c.member.s("MEMBER_ID"), "VIP", c.member.s("VIP"))));
        // content
        on("GET", "appquestionanswer/getQuestionAnswer", false, c -> ok("pdList", filter(seed.list("faq"),
                f -> !c.has("QUESTIONTYPE") || f.s("QUESTIONTYPE").equals(c.p("QUESTIONTYPE")))));
        on("POST", "appmember/memberServicePhone", false, c -> {
            String phone = seed.obj("servicePhone").containsKey(c.p("DISTRICT"))
                    ? seed.obj("servicePhone").s(c.p("DISTRICT")) : seed.obj("servicePhone").s("default");
            return ok("pd", new M().with("DISTRICT", c.p("DISTRICT"), "PLAT_TELEPHONE", phone), "userList",
                    List.of(new M().with("DISTRICT", c.p("DISTRICT"), "MONEY", "", "PLAT_TELEPHONE", phone)));
        });
        on("GET", "appannouncement/getAnnouncementByType", true, this::messages);
        on("GET", "appannouncement/getAnnouncement", true, this::readMessage);
        on("POST", "appadvertisement/advertisementListByCity", false, c -> ok("pd", new M().with("STATUS", "1",
                "CITY", c.p("CITY"), "TOCITY", c.p("CITY"), "list", filter(seed.list("advertisements"),
                        a -> a.s("TOCITY").equals(c.p("CITY"))).stream().map(a -> new M().with(flat(a))
                        .with("LINKTO", baseUrl + a.s("LINKTO"))).collect(Collectors.toList()))));
        on("POST", "appregion/findVersion", false, this::version);
        // The id, secret and token are random hex, not credentials issued by Alibaba Cloud STS, so
        // an OSS request signed with them is refused.
        on("GET", "appregion/getStsToken", false, c -> new M().with("StatusCode", 200, "result", "true", "stsToken",
                new M().with("id", "STS." + hex(8), "secret", hex(16), "token", hex(32), "expiration",
                        iso(now() + 3_600_000L))));
        on("GET", "appmember/memberInviteCode", true, c -> ok("pd", new M().with("MEMBER_ID", c.member.s("MEMBER_ID"),
                "INVITECODE", c.member.s("INVITECODE"), "IMG_QRCODE", qrcode(c.member), "PHONE", c.member.s("PHONE"))));
        on("GET", "appmember/memberDevelop", true, c -> ok("pd", new M().with("list", filter(members,
                m -> m.s("PARENT_ID").equals(c.member.s("MEMBER_ID"))).stream().map(m -> new M().with("MEMBER_ID",
                m.s("MEMBER_ID"), "NAME", m.s("NAME"), "PHONE", mask(m.s("PHONE")), "CREATE_TIME",
                m.s("CREATE_TIME"))).collect(Collectors.toList()))));
        on("GET", "appOrder2/appGetCommissionratioRecord", true, c -> ok("list",
                strip(filter(commissions, r -> r.s("USER_ID").equals(c.member.s("MEMBER_ID"))))));
        on("GET", "appuser/queryInvReward", false, c -> ok("rewardList", seed.list("inviteRewards")));
        // the courier's side, for tests and tries
        on("POST", "test/advanceOrder", false, this::advanceOrder);
        // the phone's SMS inbox (there is no SMS gateway): the live code last sent to PHONE
        on("POST", "test/smsCode", false, c -> liveCode(c.p("PHONE")) == null ? err("请先获取验证码")
                : ok("sms", liveCode(c.p("PHONE")).s("CODE")));
    }

    // ------------------------------------------------------------------ members

    private void seedMember(M src) {
        M m = newMember(src.s("PHONE"), src.s("PASSWORD"), src.s("DISTRICT"));
        src.forEach((k, v) -> {
            if (!k.matches("coupons|addresses|payLog")) m.put(k, v);
        });
        m.put("BALANCE", src.d("BALANCE"));
        for (String id : strings(src, "coupons")) giveCoupon(m, id);
        for (M a : src.list("addresses")) m.list("_addresses").add(new M().with("ADDRESSBOOK_ID", id("AB"),
                "USER_ID", m.s("MEMBER_ID")).with(flat(a)));
        for (M l : src.list("payLog")) {
            log(m, l.s("TYPE"), l.s("PAY_TYPE"), l.d("MONEY"), l.s("ORDER_NO"), l.s("BZ")).with("TIME", l.s("TIME"),
                    "ACCOUNT_TYPE", l.s("ACCOUNT_TYPE"), "_AT", parseTime(l.s("TIME")));
        }
    }

    private M newMember(String phone, String password, String district) {
        String invite;
        do {
            invite = hex(3).toUpperCase(Locale.ROOT);
        } while (find(members, "INVITECODE", invite) != null);
        M m = new M().with("MEMBER_ID", id("M"), "PHONE", phone, "PASSWORD", password, "PAY_PASSWORD", "",
                "NAME", mask(phone), "BALANCE", 0.0, "DISTRICT", district, "INVITECODE", invite, "VIP", "0",
                "DISCOUNTS", "100", "FROZEN", "0", "ISDEL", "0", "HEAD_IMAGE", "", "LOGIN_COUNT", 0,
                "LAST_LOGIN", "", "REGISTRATION_ID", "", "PARENT_ID", "", "CREATE_TIME", time(now()),
                "APPLYISVIP", "", "APPLYNAME", "", "APPLYTYPE", "", "APPLYPHONE", "", "APPLYADDRESS", "",
                "APPLYCODE", "", "APPLYVIP_TIME", "");
        members.add(m);
        return m;
    }

    /** The member as UserInfoDataBean / CheckVIPUserInfoDataBean read it (passwords only as digests). */
    private M memberView(M m) {
        List<M> coupons = unusedCoupons(m, null);
        return strip(m).with("result", "true", "BALANCE", money(m.d("BALANCE")), "PASSWORD", md5(m.s("PASSWORD")),
                "PAY_PASSWORD", m.s("PAY_PASSWORD").isEmpty() ? "" : md5(m.s("PAY_PASSWORD")),
                "IMG_QRCODE", qrcode(m), "COUPON_COUNT", String.valueOf(coupons.size()),
                "COUPON_NAMES", coupons.stream().map(k -> couponKind(k).s("NAME")).distinct()
                        .collect(Collectors.toList()));
    }

    private Object sendCode(Call c) {
        String phone = c.p("PHONE");
        if (!PHONE.matcher(phone).matches()) return err("请输入正确的手机号码");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, new M().with("CODE", code, "AT", now()));
        return ok("pd", new M().with("CODE", code, "PHONE", phone), "sms", code);
    }

    private Object verifyCode(Call c) {
        String phone = c.p("PHONE");
        Object refusal = codeRefusal(phone, c.p("CODE"));
        if (refusal != null) return refusal;
        liveCode(phone).put("VERIFIED", now());
        return ok("pd", new M().with("CODE", c.p("CODE"), "PHONE", phone), "sms", "");
    }

    private M liveCode(String phone) {
        M code = codes.get(phone);
        return code != null && now() - code.d("AT") < CODE_LIFE ? code : null;
    }

    /** The refusal of a code given for the phone, or null when it is the phone's live code. */
    private Object codeRefusal(String phone, String given) {
        M code = liveCode(phone);
        if (code == null) return err("请先获取验证码");
        return code.s("CODE").equals(given) ? null : err("验证码错误");
    }

    /** True (and the code used up) when the phone passed memberTestPhone within the code's life. */
    private boolean useVerified(String phone) {
        M code = codes.get(phone);
        if (code == null || !code.containsKey("VERIFIED") || now() - code.d("VERIFIED") > CODE_LIFE) return false;
        codes.remove(phone);
        return true;
    }

    private Object register(Call c) {
        String phone = c.p("PHONE");
        if (!PHONE.matcher(phone).matches()) return err("请输入正确的手机号码");
        if (find(members, "PHONE", phone) != null) return err("该手机号已注册");
        Object refusal = codeRefusal(phone, c.p("CODE"));
        if (refusal != null) return refusal;
        if (!c.has("PASSWORD")) return err("请填写密码");
        M parent = c.has("INVITECODE") ? find(members, "INVITECODE", c.p("INVITECODE").toUpperCase(Locale.ROOT)) : null;
        if (c.has("INVITECODE") && parent == null) return err("邀请码不存在");
        codes.remove(phone);
        M m = newMember(phone, c.p("PASSWORD"), c.p("DISTRICT"));
        if (parent != null) m.put("PARENT_ID", parent.s("MEMBER_ID"));
        for (String id : strings(seed, "newMemberCoupons")) giveCoupon(m, id);
        return ok("pd", memberView(m));
    }

    private Object login(Call c) {
        M m = find(members, "PHONE", c.p("PHONE"));
        if (m == null) return err("该手机号未注册");
        if (!m.s("PASSWORD").equals(c.p("PASSWORD"))) return err("密码错误");
        if (m.s("FROZEN").equals("1")) return err("账号已冻结");
        m.with("LOGIN_COUNT", (int) m.d("LOGIN_COUNT") + 1, "LAST_LOGIN", time(now()),
                "REGISTRATION_ID", c.p("REGISTRATION_ID"));
        c.newSession = hex(16);
        sessions.put(c.newSession, m.s("MEMBER_ID"));
        return ok("pd", memberView(m));
    }

    private Object setPassword(Call c) {
        M m = find(members, "PHONE", c.p("PHONE"));
        if (m == null) return err("该手机号未注册");
        if (!c.has("PASSWORD")) return err("请设置密码");
        if (!useVerified(c.p("PHONE"))) return err("请先验证手机号");
        m.put("PASSWORD", c.p("PASSWORD"));
        return ok("pd", memberView(m));
    }

    private Object changePassword(Call c) {
        if (!c.member.s("PASSWORD").equals(c.p("PASSWORD_OLD"))) return err("原密码错误");
        if (!c.has("PASSWORD_NEW")) return err("请输入新密码");
        c.member.put("PASSWORD", c.p("PASSWORD_NEW"));
        return ok();
    }

    private Object setPayPassword(Call c) {
        if (!c.has("PAY_PASSWORD")) return err("请输入支付密码");
        if (!c.member.s("PAY_PASSWORD").isEmpty() && !useVerified(c.member.s("PHONE"))) return err("请先验证手机号");
        c.member.put("PAY_PASSWORD", c.p("PAY_PASSWORD"));
        return ok();
    }

    private Object changePayPassword(Call c) {
        if (c.member.s("PAY_PASSWORD").isEmpty()) return err("请先设置支付密码");
        if (!c.member.s("PAY_PASSWORD").equals(c.p("PAY_PASSWORD_OLD"))) return err("原支付密码错误");
        if (!c.has("PAY_PASSWORD_NEW")) return err("请输入新支付密码");
        c.member.put("PAY_PASSWORD", c.p("PAY_PASSWORD_NEW"));
        return ok();
    }

    private Object changePhone(Call c) {
        String phone = c.p("PHONE");
        if (!PHONE.matcher(phone).matches()) return err("请输入正确的手机号码");
        M other = find(members, "PHONE", phone);
        if (other != null && other != c.member) return err("该手机号已被绑定");
        Object refusal = codeRefusal(phone, c.p("CODE"));
        if (refusal != null) return refusal;
        codes.remove(phone);
        c.member.put("PHONE", phone);
        return ok();
    }

    private Object edit(Call c, String param, String field, String missing) {
        if (!c.has(param)) return err(missing);
        c.member.put(field, c.p(param));
        return ok();
    }

    private Object applyAgent(Call c) {
        if (!c.has("TARGET_CITY") || !c.has("NAME") || !c.has("PHONE") || !c.has("INDUSTRY")) return err("请填写完整信息");
        if (!filter(agentApplications, a -> a.s("USER_ID").equals(c.member.s("MEMBER_ID"))
                && a.s("TARGET_CITY").equals(c.p("TARGET_CITY"))).isEmpty()) return err("您已提交过申请");
        agentApplications.add(new M().with("USER_ID", c.member.s("MEMBER_ID"), "TARGET_CITY", c.p("TARGET_CITY"),
                "NAME", c.p("NAME"), "PHONE", c.p("PHONE"), "INDUSTRY", c.p("INDUSTRY"), "CREATE_TIME", time(now())));
        return ok();
    }

    private Object applyVip(Call c) {
        if (c.member.s("VIP").equals("1")) return err("您已是VIP用户");
        if (c.member.s("APPLYISVIP").equals("申请中")) return err("申请中，请等待工作人员与您联系");
        if (!c.has("APPLYNAME") || !c.has("APPLYPHONE")) return err("请填写完整信息");
        for (String k : new String[]{"APPLYNAME", "APPLYTYPE", "APPLYPHONE", "APPLYADDRESS", "APPLYCODE"}) {
            c.member.put(k, c.p(k));
        }
        c.member.with("APPLYISVIP", "申请中", "APPLYVIP_TIME", time(now()));
        return ok();
    }

    // ------------------------------------------------------------------ wallet

    private M log(M m, String type, String payType, double money, String orderNo, String bz) {
        M entry = new M().with("BALANCE_ID", id("B"), "USER_ID", m.s("MEMBER_ID"), "OPERATER_USER_ID",
                m.s("MEMBER_ID"), "ORDER_NO", orderNo, "MONEY", r2(money), "TYPE", type, "PAY_TYPE", payType,
                "ACCOUNT_TYPE", payType, "USER_TYPE", m.s("VIP").equals("1") ? "VIP用户" : "普通用户",
                "TIME", time(now()), "BZ", bz, "PAY_NO", "", "_AT", now());
        m.list("_payLog").add(0, entry);
        return entry;
    }

    private Object payLog(Call c) {
        long from = c.has("FROM_TIME") ? dayStart(c.p("FROM_TIME")) : 0;
        long end = c.has("END_TIME") ? dayStart(c.p("END_TIME")) + 86_399_999L : Long.MAX_VALUE;
        List<M> all = filter(c.member.list("_payLog"), l -> (!c.has("TYPE") || l.s("TYPE").equals(c.p("TYPE")))
                && l.d("_AT") >= from && l.d("_AT") <= end);
        int size = Math.max(1, intOf(c.p("PAGE_SIZE"), 10)), page = Math.max(1, intOf(c.p("pageCount"), 1));
        double paid = 0, refund = 0;
        for (M l : all) {
            if (l.d("MONEY") < 0) paid -= l.d("MONEY");
            if (l.s("TYPE").equals("退款")) refund += l.d("MONEY");
        }
        return ok("pd", new M().with("pageCount", String.valueOf(page), "PAGE_SIZE", String.valueOf(size),
                "pageSize", size, "startNo", (page - 1) * size, "FROM_TIME", c.p("FROM_TIME"), "END_TIME",
                c.p("END_TIME"), "STYPE", c.has("TYPE") ? 1 : 0, "USER_ID", c.member.s("MEMBER_ID"),
                "orderMoney", r2(paid), "refundMoney", r2(refund), "list", strip(page(all, page, size))));
    }

    private void giveCoupon(M m, String couponId) {
        m.list("_coupons").add(new M().with("COUPONLIST_ID", id("CL"), "COUPON_ID", couponId, "USED", ""));
    }

    private M couponKind(M instance) {
        M kind = find(seed.list("coupons"), "COUPON_ID", instance.s("COUPON_ID"));
        return kind == null ? new M() : kind;
    }

    /** Unused, unexpired coupons of the member (for one city, or any when city is null). */
    private List<M> unusedCoupons(M m, String city) {
        String today = time(now()).substring(0, 10);
        return filter(m.list("_coupons"), k -> k.s("USED").isEmpty() && couponKind(k).s("ENDDATE").compareTo(today) >= 0
                && (city == null || couponKind(k).s("CITY").equals(city)));
    }

    private Object couponList(Call c) {
        Map<String, M> byKind = new LinkedHashMap<>();
        for (M k : unusedCoupons(c.member, c.has("CITY") ? c.p("CITY") : null)) {
            M kind = couponKind(k);
            byKind.computeIfAbsent(kind.s("COUPON_ID"), x -> new M().with("MONEY", kind.s("MONEY"), "CITY",
                    kind.s("CITY"), "MENKAN", kind.s("MENKAN"), "num", 0, "TYPE", kind.s("TYPE"), "NAME",
                    kind.s("NAME"), "ENDDATE", kind.s("ENDDATE"))).merge("num", 1, (a, b) -> (int) a + (int) b);
        }
        return ok("pd", new M().with("DISTRICT", c.p("DISTRICT"), "CITY", c.p("CITY"), "USER_ID",
                c.member.s("MEMBER_ID"), "list", page(new ArrayList<>(byKind.values()), Math.max(1, intOf(c.p("pageCount"), 1)), 10)));
    }

    /** A coupon as PreOrderInfoCoupon reads it. */
    private M couponView(M m, M instance) {
        M kind = couponKind(instance);
        long same = unusedCoupons(m, null).stream().filter(k -> k.s("COUPON_ID").equals(kind.s("COUPON_ID"))).count();
        return strip(kind).with("COUPONLIST_ID", instance.s("COUPONLIST_ID"), "UNUSED_COUNT", String.valueOf(same),
                "AMOUNT", kind.s("MONEY"), "ISDELETE", "0", "ISOPEN", "1", "ORDER_COUNT", 0, "MANAGE_ID", "",
                "CREATE_ID", "", "LAST_MODIFY_ID", "", "LAST_MODIFY_TIME", "");
    }

    private static boolean isBalance(String payType) {
        return payType.equals("余额") || payType.equals("3");
    }

    /** Records a third-party payment started by the app (WeChat); nothing is paid by it. */
    private Object recordPayLog(Call c) {
        if (!c.has("ORDER_ID")) return err("参数错误");
        trades.computeIfAbsent(c.p("ORDER_ID"), k -> new M().with("out_trade_no", k, "trade_state", "NOTPAY"))
                .with("USER_ID", c.member.s("MEMBER_ID"), "INFO", c.p("COUNT"), "CHANNEL", c.p("TYPE"));
        return ok();
    }

    /** A balance expense for an order (renewals): takes it from the balance and holds it for appEditOrder. */
    private Object savePayLog(Call c) {
        if (!isBalance(c.p("ACCOUNT_TYPE")) && !isBalance(c.p("PAY_TYPE"))) return err("订单未支付");
        double money = toDouble(c.p("MONEY"));
        if (money >= 0) return err("金额错误");
        M o = c.has("ORDER_ID") ? ownOrder(c, "ORDER_ID") : null;
        if (c.has("ORDER_ID") && o == null) return err("订单不存在");
        if (c.member.d("BALANCE") + money < -0.004) return err("余额不足，请充值！");
        c.member.put("BALANCE", r2(c.member.d("BALANCE") + money));
        log(c.member, c.has("TYPE") ? c.p("TYPE") : "支付", "余额", money, o == null ? "" : o.s("ORDER_NO"), c.p("BZ"))
                .with("PAY_NO", c.p("PAY_NO"));
        if (o != null) o.put("_HELD", r2(o.d("_HELD") - money));
        return ok();
    }

    private Object aliOrderInfo(Call c) {
        double amount = toDouble(c.p("TOTAL_AMOUNT"));
        if (amount <= 0) return err("金额错误");
        String tradeNo = c.has("ORDER_NO") ? c.p("ORDER_NO") : id("A");
        trades.put(tradeNo, new M().with("out_trade_no", tradeNo, "trade_state", "NOTPAY", "USER_ID",
                c.member.s("MEMBER_ID"), "total_amount", money(amount), "CHANNEL", "支付宝"));
        String biz = gson.toJson(new M().with("out_trade_no", tradeNo, "total_amount", money(amount), "subject",
                c.p("SUBJECT"), "product_code", "QUICK_MSECURITY_PAY", "passback_params", c.p("COUPONLIST_ID")));
        // The string claims sign_type RSA2 but is signed with an MD5 hex digest of its already
        // URL-encoded content. Alipay expects an RSA SHA256 signature made with the merchant's
        // private key, so its servers would not accept this order string.
        String content = "app_id=2021000000000000&biz_content=" + urlEncode(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + urlEncode(time(now())) + "&version=1.0";
        return ok("pd", new M().with("orderInfo", content + "&sign=" + urlEncode(md5(content))));
    }

    /** The WeChat order API (XML in, XML out). Every trade stays unpaid (trade_state NOTPAY). */
    synchronized String wechat(String path, String xml) {
        Map<String, String> in = new LinkedHashMap<>();
        // Fields are picked out by a regular expression, and the request's own sign is never
        // checked, while WeChat Pay verifies the sign and rejects a request whose sign does not
        // match.
        Matcher m = Pattern.compile("<(\\w+)>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</\\1>", Pattern.DOTALL).matcher(xml.replaceAll("</?xml>", ""));
        while (m.find()) in.put(m.group(1), m.group(2));
        Map<String, String> out = new TreeMap<>();
        out.put("return_code", "SUCCESS");
        out.put("return_msg", "OK");
        if (path.equals("pay/unifiedorder")) {
            // Only out_trade_no and a positive total_fee are required here. WeChat Pay's unified
            // order also requires appid, mch_id, nonce_str, sign, body, spbill_create_ip,
            // notify_url and trade_type.
            if (!in.containsKey("out_trade_no") || intOf(in.get("total_fee"), 0) <= 0) {
                out.put("return_code", "FAIL");
                out.put("return_msg", in.isEmpty() ? "XML格式错误" : "参数错误");
            } else {
                String prepay = "wx" + System.currentTimeMillis() + hex(8);
                trades.put(in.get("out_trade_no"), new M().with("out_trade_no", in.get("out_trade_no"), "prepay_id",
                        prepay, "total_fee", in.get("total_fee"), "trade_state", "NOTPAY", "CHANNEL", "微信"));
                out.put("result_code", "SUCCESS");
                out.put("prepay_id", prepay);
                out.put("trade_type", in.getOrDefault("trade_type", "APP"));
            }
        } else if (path.equals("pay/orderquery")) {
            // Any non-empty request value equal to a trade's out_trade_no or prepay_id finds the
            // trade, whereas WeChat Pay looks a trade up only by transaction_id or out_trade_no.
            M trade = trades.values().stream().filter(t -> in.values().stream().anyMatch(v -> !v.isEmpty()
                    && (v.equals(t.s("out_trade_no")) || v.equals(t.s("prepay_id"))))).findFirst().orElse(null);
            if (trade == null) {
                out.put("result_code", "FAIL");
                out.put("err_code", "ORDERNOTEXIST");
                out.put("err_code_des", "此交易订单号不存在");
            } else {
                out.put("result_code", "SUCCESS");
                out.put("out_trade_no", trade.s("out_trade_no"));
                out.put("trade_state", trade.s("trade_state"));
                out.put("trade_state_desc", "订单未支付");
            }
        } else {
            return null;
        }
        out.put("appid", in.getOrDefault("appid", ""));
        out.put("mch_id", in.getOrDefault("mch_id", ""));
        out.put("nonce_str", hex(16));
        StringBuilder sign = new StringBuilder();
        out.forEach((k, v) -> sign.append(k).append('=').append(v).append('&'));
        // The sign follows WeChat's MD5 form, sorted key=value pairs then key=, upper-cased. It
        // uses a fixed key string rather than a merchant API key and keeps empty values such as a
        // missing appid, which WeChat's rule leaves out, so it does not match a sign WeChat Pay
        // would make.
        out.put("sign", md5(sign + "key=stand-in").toUpperCase(Locale.ROOT));
        StringBuilder sb = new StringBuilder("<xml>");
        out.forEach((k, v) -> sb.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        return sb.append("</xml>").toString();
    }

    // ------------------------------------------------------------------ addresses

    private Object saveAddress(Call c) {
        if (!c.has("ADDRESS")) return err("请填写地址");
        if (!isNum(c.p("POINT_X")) || !isNum(c.p("POINT_Y"))) return err("请选择地址位置");
        List<M> book = c.member.list("_addresses");
        M a = book.stream().filter(x -> x.s("ADDRESS").equals(c.p("ADDRESS")) && x.s("PHONE").equals(c.p("PHONE"))
                && x.s("USER_NAME").equals(c.p("USER_NAME"))).findFirst().orElse(null);
        if (a == null) {
            a = new M().with("ADDRESSBOOK_ID", id("AB"), "USER_ID", c.member.s("MEMBER_ID"), "CREATE_TIME", time(now()));
            book.add(0, a);
        }
        for (String k : new String[]{"USER_NAME", "PHONE", "PROVICE", "CITY", "DISTRICT", "ADDRESS", "ADDRESS_DTEAIL",
                "POINT_X", "POINT_Y"}) {
            a.put(k, c.p(k));
        }
        a.with("NAME", c.p("USER_NAME"), "LAST_MODIFY_TIME", time(now()));
        return ok();
    }

    // ------------------------------------------------------------------ orders

    private M district(String adcode) {
        return find(seed.list("districts"), "DISTRICT", adcode);
    }

    private List<M> goodsTypes() {
        return seed.list("goodsTypes").stream().map(g -> strip(g).with("REMARK", String.join("、", strings(g, "values"))))
                .peek(g -> g.remove("values")).collect(Collectors.toList());
    }

    private M goodsType(String idOrName) {
        M g = find(seed.list("goodsTypes"), "GOODSTYPE_ID", idOrName);
        return g != null ? g : find(seed.list("goodsTypes"), "NAME", idOrName);
    }

    private Object priceTemplate(Call c) {
        M area = district(c.p("DISTRICT"));
        if (area == null) return err("该区域暂未开通服务");
        M goods = c.has("GOODSTYPE_ID") ? goodsType(c.p("GOODSTYPE_ID")) : null;
        if (c.has("GOODSTYPE_ID") && goods == null) return err("物品类型不存在");
        M pd = new M().with("result", "true", "COMMISSION", seed.s("commissionRatio"), "DISTRICT", c.p("DISTRICT"),
                "DLSID", "", "FULLNAME", seed.s("city") + area.s("NAME"), "GOODSTYPE_ID", c.p("GOODSTYPE_ID"),
                "MEMBER", List.of(), "ORDERTIME", c.p("ORDERTIME"), "USER_TYPE", "1", "WEATHER", "100501",
                "moban", template.obj("moban"), "zifei", template.list("zifei"), "addWeightList",
                template.list("addWeightList"), "route", template.obj("route"), "routeList", template.list("routeList"));
        if (goods != null) {
            pd.put("GOODSTYPE", new M().with("GOODSTYPE_ID", goods.s("GOODSTYPE_ID"), "NAME", goods.s("NAME"),
                    "MONEY", (int) goods.d("MONEY"), "TYPE", 1, "DETAIL_ID", intOf(goods.s("GOODSTYPE_ID"), 0),
                    "TYPEVALUE_ID", goods.s("GOODSTYPE_ID"), "CREATE_ID", "", "CREATE_TIME", "", "USER_ID", ""));
        }
        return ok("pd", pd);
    }

    private Object goodsValue(Call c) {
        M goods = goodsType(c.p("GOODSTYPE_ID"));
        if (goods == null) return err("物品类型不存在");
        if (c.has("DISTRICT") && district(c.p("DISTRICT")) == null) return err("该区域暂未开通服务");
        List<M> values = strings(goods, "values").stream().map(v -> new M().with("REMARK", v,
                "isEnable", v.equals(c.p("GOODS_NAME")))).collect(Collectors.toList());
        return ok("remarkList", values);
    }

    /** Distance fee of the template's tiers ("zifei") for a distance in km. */
    private double distancePrice(double km) {
        List<M> tiers = template.list("zifei");
        String mode = template.obj("moban").s("STATE");
        double total = 0;
        for (int i = 0; i < tiers.size(); i++) {
            M t = tiers.get(i);
            double start = t.d("START_DISTINCE"), money = t.d("MODEL_MONEY");
            double end = isNum(t.s("END_DISTINCE")) ? t.d("END_DISTINCE") : Double.MAX_VALUE;
            if (i == 0) total = money;
            else if (km > start) total = mode.equals("2") ? total + money : mode.equals("3") ? money
                    : total + money * Math.ceil(Math.min(km, end) - start - 1e-9);
        }
        return total;
    }

    private double addWeightMoney() {
        List<M> list = template.list("addWeightList");
        return list.isEmpty() ? 0 : list.get(0).d("MONEY");
    }

    private double vipPrice(M m, int parcels) {
        return r2(template.d("vipMoney") * Math.max(1, parcels) * toDouble(m.s("DISCOUNTS")) / 100);
    }

    private M newOrder(M member, String type) {
        long now = now();
        String id = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + String.format(Locale.ROOT, "%03d", ++seq % 1000);
        M o = new M().with("ORDER_ID", id, "ORDER_NO", "D" + id, "ORDERTYPE", type.isEmpty() ? "100201" : type,
                "ORDER_SON_COUNT", "0", "ORDERLEVEL", "0", "SEND_USER", member.s("MEMBER_ID"), "RECEIVE_USER", "",
                "SURPLUS_MONEY", "0", "INTEGRAL_INFO", "0", "INTEGRAL_USED", "0", "COUPON_MONEY", "0", "COUPON_INFO", "",
                "MEMBER_PREFERENCES", "0", "FIRST_MEMBER_PREFERENCES", "0", "GOODINSURANCE_MEMBER_PREFERENCES", "0",
                "PAY_TYPE", "", "PAY_MONEY", "0", "SPAY_MONEY", "0", "MARKUP", "0", "LIUSHUI", "", "DLSID", "",
                "AGENT_ID", "", "PARENT_ORDER_ID", "", "WEATHER", "100501", "VIPIMG", "", "INVOICE", "0",
                "POSTMAN_ID", "", "POSTMAN_NAME", "", "TAKE_PHONE", "", "CREATE_TIME", String.valueOf(now),
                "LAST_MODIFY_TIME", String.valueOf(now), "LAST_MODIFY_ID", member.s("MEMBER_ID"),
                "STATE", "9901", "SONLIST", new ArrayList<M>(), "orderDetailList", new ArrayList<M>(),
                "orderChargeDetail", new ArrayList<M>());
        orders.put(id, o);
        return o;
    }

    private static final String[] ORDER_FIELDS = {"SEND_NAME", "SEND_PHONE", "SEND_ADDRESS", "SEND_ADDRESS_DETAIL",
            "SEND_POINT_X", "SEND_POINT_Y", "GETDAY", "GETTIME", "REMARK", "CHANNEL", "TOTAL_TIME", "ORDERLEVEL",
            "ORDER_PROVINCE", "CITY", "TRANSPORT_TYPE", "GOODINSURANCE", "HAVE_GOODINSURANCE", "EARNEST", "WEATHER"};

    /** appSaveOrder (one receiver) and appSaveRouteOrder (SONLIST of receivers): a new unpaid order, priced here. */
    private Object saveOrder(Call c, boolean route) {
        String district = c.p(route ? "ORDER_DISTRICT" : "DISTRICT");
        if (district(district) == null) return err("该区域暂未开通服务");
        if (!isNum(c.p("SEND_POINT_X")) || !isNum(c.p("SEND_POINT_Y"))) return err("请选择寄件地址");
        List<M> receivers = new ArrayList<>();
        if (route) {
            try {
                Object parsed = normalize(gson.fromJson(c.p("SONLIST"), Object.class));
                if (parsed instanceof List) for (Object r : (List<?>) parsed) if (r instanceof M) receivers.add((M) r);
            } catch (JsonParseException e) {
                return err("收件地址格式错误");
            }
        } else {
            receivers.add(new M().with("RECEIVE_POINT_X", c.p("RECEIVE_POINT_X"), "RECEIVE_POINT_Y",
                    c.p("RECEIVE_POINT_Y"), "TOTAL_DISTANCE", c.p("TOTAL_DISTANCE")));
        }
        if (receivers.isEmpty() || receivers.stream().anyMatch(r -> !isNum(r.s("RECEIVE_POINT_X"))
                || !isNum(r.s("RECEIVE_POINT_Y")))) return err("请选择收件地址");
        String goodsKey = c.has("GOODSTYPE_ID") ? c.p("GOODSTYPE_ID") : c.p("GOODTYPE");
        M goods = goodsKey.isEmpty() ? null : goodsType(goodsKey);
        if (!goodsKey.isEmpty() && goods == null) return err("物品类型不存在");
        M o = c.has("ORDER_ID") ? ownOrder(c, "ORDER_ID") : null;
        if (o != null && !o.s("STATE").equals("9901")) return err("订单已支付，不能修改");
        if (o == null) o = newOrder(c.member, c.p("ORDERTYPE"));
        else if (c.has("ORDERTYPE")) o.put("ORDERTYPE", c.p("ORDERTYPE"));
        for (String k : ORDER_FIELDS) if (c.has(k)) o.put(k, c.p(k));
        double goodsMoney = goods == null ? 0 : goods.d("MONEY");
        int weight = intOf(c.p("WEIGHT"), 0), addWeight = intOf(c.p("ADD_WEIGHT"), 0);
        int markup = (int) Math.round(Math.max(0, toDouble(c.p("MARKUP"))));
        o.with("ORDER_DISTRICT", district, "GOODTYPE", goods == null ? "" : goods.s("NAME"), "GOODSTYPE_ID",
                goods == null ? "" : goods.s("GOODSTYPE_ID"), "TYPEVALUE", num(goodsMoney), "GOODS_DESCRIPTION",
                c.p("GOODS_NAME"), "WEIGHT", String.valueOf(weight), "ADD_WEIGHT", String.valueOf(addWeight),
                "MARKUP", String.valueOf(markup));
        double px = toDouble(c.p("SEND_POINT_X")), py = toDouble(c.p("SEND_POINT_Y")), km = 0, base = 0;
        List<M> sons = new ArrayList<>();
        for (M r : receivers) {
            double rx = r.d("RECEIVE_POINT_X"), ry = r.d("RECEIVE_POINT_Y");
            double d = r.d("TOTAL_DISTANCE") > 0 ? r.d("TOTAL_DISTANCE") : distanceKm(px, py, rx, ry);
            double price = distancePrice(d) + goodsMoney;
            km += d;
            base += price;
            px = rx;
            py = ry;
            if (route) {
                M son = new M().with("ORDER_ID", o.s("ORDER_ID") + "-" + (sons.size() + 1), "PARENT_ORDER_ID",
                        o.s("ORDER_ID"), "ORDER_NO", o.s("ORDER_NO"), "ORDER_SON_NO", !r.s("ORDER_SON_NO").isEmpty()
                                ? r.s("ORDER_SON_NO") : o.s("ORDER_NO") + "-" + (sons.size() + 1),
                        "ORDERTYPE", Boolean.TRUE.equals(r.get("isDrop")) ? "100204" : "100201",
                        "TOTAL_DISTANCE", num(r2(d)), "TOTAL_MONEY", money(price), "PAY_MONEY", "0",
                        "SURPLUS_MONEY", "0", "TYPEVALUE", num(goodsMoney), "STATE", "9901", "isDrop",
                        Boolean.TRUE.equals(r.get("isDrop")));
                for (String k : new String[]{"RECEIVE_NAME", "RECEIVE_PHONE", "RECEIVE_ADDRESS", "RECEIVE_POINT_X",
                        "RECEIVE_POINT_Y"}) son.put(k, r.s(k));
                for (String k : new String[]{"ORDERLEVEL", "SEND_USER", "SEND_NAME", "SEND_PHONE", "SEND_ADDRESS",
                        "SEND_POINT_X", "SEND_POINT_Y", "GETDAY", "GETTIME", "GOODTYPE", "GOODINSURANCE", "TRANSPORT_TYPE",
                        "EARNEST", "TOTAL_TIME", "COUPON_INFO", "INVOICE", "CREATE_TIME", "LAST_MODIFY_ID",
                        "LAST_MODIFY_TIME", "LIUSHUI", "REMARK", "PAY_TYPE", "DLSID", "HAVE_GOODINSURANCE",
                        "ORDER_DISTRICT", "ORDER_PROVINCE", "CHANNEL", "SPAY_MONEY", "WEIGHT", "ADD_WEIGHT", "CITY",
                        "WEATHER"}) son.put(k, o.s(k));
                sons.add(son);
            }
        }
        if (route) {
            o.with("SONLIST", sons, "ORDER_SON_COUNT", String.valueOf(sons.size()));
        } else {
            for (String k : new String[]{"RECEIVE_NAME", "RECEIVE_PHONE", "RECEIVE_ADDRESS", "RECEIVE_ADDRESS_DETAIL",
                    "RECEIVE_POINT_X", "RECEIVE_POINT_Y"}) o.put(k, c.p(k));
        }
        int extraWeight = addWeight > 0 ? addWeight : (int) Math.max(0, weight - template.d("freeWeight"));
        double total = base + extraWeight * addWeightMoney() + markup;
        o.with("TOTAL_DISTANCE", num(r2(km)), "TOTAL_MONEY", money(total), "LAST_MODIFY_TIME", String.valueOf(now()));
        if (o.list("orderDetailList").isEmpty()) detail(o, "9901", "");
        return ok("order", preOrderView(o));
    }

    /** appVIPSaveOrder / appVIPSaveOrderIMG: a VIP member's order, sent at once and paid after delivery (9906). */
    private Object saveVipOrder(Call c) {
        if (!c.member.s("VIP").equals("1")) return err("您还不是VIP用户");
        M fields = new M();
        if (c.has("orderJSON")) {
            try {
                Object parsed = normalize(gson.fromJson(c.p("orderJSON"), Object.class));
                if (parsed instanceof M) fields.putAll((M) parsed);
            } catch (JsonParseException e) {
                return err("订单格式错误");
            }
        }
        c.params.forEach((k, v) -> {
            if (c.has(k)) fields.put(k, c.p(k));
        });
        if (district(fields.s("ORDER_DISTRICT")) == null) return err("该区域暂未开通服务");
        if (!isNum(fields.s("SEND_POINT_X")) || !isNum(fields.s("SEND_POINT_Y"))) return err("请选择寄件地址");
        M o = fields.s("ORDER_ID").isEmpty() ? null : ownOrder(c, "ORDER_ID");
        if (o != null && (o.get("_vip") == null || !o.s("STATE").equals("9902"))) return err("订单当前状态不可修改");
        if (o == null) {
            o = newOrder(c.member, fields.s("ORDERTYPE"));
            o.put("_vip", true);
            detail(o, "9902", "");
        }
        for (String k : ORDER_FIELDS) if (fields.containsKey(k)) o.put(k, fields.s(k));
        int parcels = intOf(fields.s("ORDER_SON_COUNT"), 0);
        o.with("ORDER_DISTRICT", fields.s("ORDER_DISTRICT"), "ORDER_SON_COUNT", String.valueOf(parcels),
                "VIPIMG", fields.s("VIPIMG"), "TOTAL_MONEY", money(vipPrice(c.member, parcels)), "STATE", "9902",
                "LAST_MODIFY_TIME", String.valueOf(now()));
        return ok("ORDER_ID", o.s("ORDER_ID"));
    }

    private M ownOrder(Call c, String param) {
        String key = c.p(param);
        M o = orders.get(key);
        if (o == null) o = find(new ArrayList<>(orders.values()), "ORDER_NO", key);
        return o != null && o.s("SEND_USER").equals(c.member.s("MEMBER_ID")) ? o : null;
    }

    private List<M> myOrders(Call c, Predicate<M> which) {
        return filter(new ArrayList<>(orders.values()), o -> o.s("SEND_USER").equals(c.member.s("MEMBER_ID")) && which.test(o));
    }

    private static final Map<String, String> STATE_NAMES = Map.of("9901", "订单待支付", "9902", "订单已支付",
            "9903", "骑手已接单", "9906", "订单待支付", "9907", "骑手已取件", "9909", "订单已完成", "9917", "订单已取消");

    private void detail(M o, String state, String remark) {
        o.list("orderDetailList").add(0, new M().with("ORDERDETAIL_ID", id("OD"), "ORDER_ID", o.s("ORDER_ID"),
                "YOUDIYUAN", o.s("POSTMAN_ID"), "HANDLE_TIME", String.valueOf(now()), "IMG1", "", "STATE", state,
                "RECEIVE_CODE", "", "REMARK", remark));
    }

    /** Moves the order to a state: its history, its time, its sons and an order message to its member. */
    private void setState(M o, String state, String remark) {
        o.with("STATE", state, "LAST_MODIFY_TIME", String.valueOf(now()));
        for (M son : o.list("SONLIST")) son.put("STATE", state);
        detail(o, state, remark);
        M m = find(members, "MEMBER_ID", o.s("SEND_USER"));
        if (m != null && STATE_NAMES.containsKey(state)) {
            m.list("_messages").add(0, new M().with("ANNOUNCEMENT_ID", id("MSG"), "ORDER_ID", o.s("ORDER_ID"),
                    "SEND_TIME", time(now()), "CONFIRM_TIME", "", "USER_ID", m.s("MEMBER_ID"), "TITLE",
                    STATE_NAMES.get(state), "CONTENT", "订单编号：" + o.s("ORDER_NO"), "TYPE", "2", "ANNOUNCEMENT_TYPE", ""));
        }
    }

    /** What is still owed on an order: total less paid, member preference, coupon and integral. */
    private static double owed(M o) {
        return r2(o.d("TOTAL_MONEY") - o.d("PAY_MONEY") - o.d("MEMBER_PREFERENCES") - o.d("COUPON_MONEY")
                - o.d("INTEGRAL_INFO"));
    }

    private long payMillisLeft(M o) {
        return Math.max(0, (long) seed.d("payWindowSeconds") * 1000 - (now() - (long) o.d("CREATE_TIME")));
    }

    /**
     * The order as MyOrderInfoChild / OrderDetailInfoDataBeanChild read it. The list computes the time left to pay as
     * INVOICE * 1000 - (CREATE_TIME - LAST_MODIFY_TIME), so INVOICE is set to make that the real time left.
     */
    private M orderView(M o) {
        M v = strip(o);
        long left = o.s("STATE").equals("9901") ? payMillisLeft(o) : 0;
        v.put("INVOICE", String.valueOf((left + (long) o.d("CREATE_TIME") - (long) o.d("LAST_MODIFY_TIME")) / 1000));
        v.put("MARKUP", (int) o.d("MARKUP"));
        v.put("ORDER_SON_COUNT", (int) o.d("ORDER_SON_COUNT"));
        return v;
    }

    private static final String[] INT_FIELDS = {"MEMBER_PREFERENCES", "SURPLUS_MONEY", "INTEGRAL_INFO", "WEIGHT",
            "ORDER_SON_COUNT", "PAY_MONEY", "MARKUP", "COUPON_MONEY", "SPAY_MONEY", "IDENTIFIER",
            "GOODINSURANCE_MEMBER_PREFERENCES"};

    /** The order as PreOrderInfoDataBean reads it, with the best coupon the member can use on it. */
    private M preOrderView(M o) {
        M v = orderView(o);
        for (String k : INT_FIELDS) v.put(k, (int) Math.round(o.d(k)));
        v.put("TOTAL_DISTANCE", o.d("TOTAL_DISTANCE"));
        v.put("discounts", List.of());
        v.put("postman", postmanView(o));
        M m = find(members, "MEMBER_ID", o.s("SEND_USER"));
        if (m != null && o.s("STATE").equals("9901")) {
            unusedCoupons(m, o.s("CITY").isEmpty() ? null : o.s("CITY")).stream()
                    .filter(k -> couponKind(k).d("MENKAN") <= o.d("TOTAL_MONEY"))
                    .max(Comparator.comparingDouble(k -> couponKind(k).d("MONEY")))
                    .ifPresent(k -> v.put("coupon", couponView(m, k)));
        }
        return v;
    }

    private M postmanView(M o) {
        M rider = find(seed.list("riders"), "USER_ID", o.s("POSTMAN_ID"));
        long taken = (long) o.d("_TAKEN_AT"), picked = (long) o.d("_PICKED_AT");
        long pickBy = taken == 0 ? 0 : taken + 20 * 60_000L;
        long travel = (long) ((10 + 3 * o.d("TOTAL_DISTANCE")) * 60_000L);
        return new M().with("TAKE_PHONE", rider == null ? "" : rider.s("TAKE_PHONE"), "REALNAME",
                rider == null ? "" : rider.s("REALNAME"), "IMG_HEAD", rider == null ? ""
                        : "static/uploadImgs/head/" + rider.s("USER_ID") + ".png", "NOW_TIME", now(),
                "WAIT_TIME", "1200", "PAY_WAIT", String.valueOf(o.s("STATE").equals("9901") ? payMillisLeft(o) / 1000 : 0),
                "PICK_OVERTIME", pickBy, "HANDLE_TIME", taken == 0 ? 0 : (picked == 0 ? pickBy : picked) + travel);
    }

    private Object orderById(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        return ok("pd", new M().with("ORDER_ID", o.s("ORDER_ID"), "RATIO", seed.d("commissionRatio"), "DEVICE_ID", "",
                "postman", postmanView(o), "order", orderView(o)));
    }

    private Object orderList(Call c) {
        String state = c.p("STATE");
        Predicate<M> which = state.isEmpty() ? o -> true
                : state.equals("9909") ? o -> o.s("STATE").compareTo("9909") >= 0
                : state.equals("9906") ? o -> o.s("STATE").matches("9901|9906")
                : o -> o.s("STATE").equals(state);
        long from = c.has("STATETIME") ? dayStart(c.p("STATETIME")) : 0;
        long to = c.has("ENDTIME") ? dayStart(c.p("ENDTIME")) + 86_399_999L : Long.MAX_VALUE;
        List<M> list = myOrders(c, o -> which.test(o) && o.d("CREATE_TIME") >= from && o.d("CREATE_TIME") <= to);
        list.sort(Comparator.comparingDouble((M o) -> o.d("CREATE_TIME")).reversed());
        int page = Math.max(1, intOf(c.p("PAGE"), 1));
        return ok("pd", new M().with("result", "true", "startNo", (page - 1) * 10, "pageSize", 10, "RATIO",
                (int) seed.d("commissionRatio"), "PAGE", String.valueOf(page), "POSTMAN_ID", "", "DEVICE_ID", "",
                "list", page(list, page, 10).stream().map(this::orderView).collect(Collectors.toList())));
    }

    private Object statusCount(Call c) {
        Function<String, Integer> count = s -> myOrders(c, o -> o.s("STATE").matches(s)).size();
        return ok("pd", new M().with("user_id", c.member.s("MEMBER_ID"), "MEMBER_ID", c.member.s("MEMBER_ID"),
                "STATE", List.of("9901", "9902", "9903", "9907"), "ToPay", count.apply("9901|9906"),
                "ToRob", count.apply("9902"), "ToPick", count.apply("9903"), "ToSend", count.apply("9907")));
    }

    /** orderBalancePay: pays an unpaid order from the balance (coupon off, member discount, markup undiscounted). */
    private Object balancePay(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        if (!o.s("STATE").equals("9901")) return err("订单已支付");
        if (payMillisLeft(o) == 0) return err("订单已超时");
        M coupon = null;
        if (c.has("COUPONLIST_ID")) {
            coupon = unusedCoupons(c.member, null).stream().filter(k -> k.s("COUPONLIST_ID").equals(c.p("COUPONLIST_ID")))
                    .findFirst().orElse(null);
            if (coupon == null) return err("优惠券不可用");
            if (couponKind(coupon).d("MENKAN") > o.d("TOTAL_MONEY")) return err("未达到优惠券使用门槛");
        }
        double couponMoney = coupon == null ? 0 : couponKind(coupon).d("MONEY");
        double markup = o.d("MARKUP"), due = Math.max(0, o.d("TOTAL_MONEY") - couponMoney);
        double discount = toDouble(c.member.s("DISCOUNTS"));
        double pay = discount > 0 && discount < 100 ? r2((due - markup) * discount / 100) + markup : due;
        if (c.member.d("BALANCE") + 0.004 < pay) return err("余额不足，请充值！");
        c.member.put("BALANCE", r2(c.member.d("BALANCE") - pay));
        if (coupon != null) coupon.with("USED", time(now()), "ORDER_ID", o.s("ORDER_ID"));
        o.with("PAY_MONEY", num(pay), "COUPON_MONEY", num(couponMoney), "COUPON_INFO", coupon == null ? ""
                        : couponKind(coupon).s("NAME"), "_COUPON", coupon == null ? null : coupon.s("COUPONLIST_ID"),
                "MEMBER_PREFERENCES", num(due - pay), "PAY_TYPE", "余额");
        log(c.member, "支付", "余额", -pay, o.s("ORDER_NO"), "订单支付");
        setState(o, "9902", "");
        return ok();
    }

    /** appEditOrder: books a payment on the order; only balance money taken by appPayLog counts. */
    private Object editOrder(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        double amount = toDouble(c.p("SPAY_MONEY"));
        if (amount <= 0) return err("金额错误");
        if (!isBalance(c.p("SPAY_TYPE"))) return err("订单未支付");
        if (o.d("_HELD") + 0.004 < amount) return err("余额支付未完成");
        o.with("_HELD", r2(o.d("_HELD") - amount), "PAY_MONEY", num(o.d("PAY_MONEY") + amount), "SPAY_MONEY",
                num(o.d("SPAY_MONEY") + amount), "PAY_TYPE", "余额", "LIUSHUI", c.p("SPAY_NO"),
                "LAST_MODIFY_TIME", String.valueOf(now()));
        return ok();
    }

    private Object updateState(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        String to = c.p("STATE");
        if (o.s("STATE").equals(to)) return ok();
        if (!o.s("STATE").equals("9906") || !to.equals("9909")) return err("订单状态不可修改");
        if (owed(o) > 0.004) return err("订单未支付");
        setState(o, "9909", "");
        commission(o, "5", o.d("PAY_MONEY"));
        return ok();
    }

    /** appPriceMarkup: adds to the order's markup; on a paid order it is paid from the balance. */
    private Object markup(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        double money = toDouble(c.p("MONEY"));
        if (money <= 0 || money != Math.rint(money)) return err("加价金额有误");
        if (!o.s("STATE").matches("9901|9902")) return err("订单当前状态不可加价");
        if (o.s("STATE").equals("9902")) {
            if (!isBalance(c.p("TYPE"))) return err("订单未支付");
            if (c.member.d("BALANCE") + 0.004 < money) return err("余额不足，请充值！");
            c.member.put("BALANCE", r2(c.member.d("BALANCE") - money));
            log(c.member, "加价", "余额", -money, o.s("ORDER_NO"), "订单加价");
            o.put("PAY_MONEY", num(o.d("PAY_MONEY") + money));
        }
        o.with("MARKUP", num(o.d("MARKUP") + money), "TOTAL_MONEY", money(o.d("TOTAL_MONEY") + money),
                "LAST_MODIFY_TIME", String.valueOf(now()));
        return ok();
    }

    /** Credits the inviter of the order's member with the commission ratio of an amount, once per order and state. */
    private void commission(M o, String state, double amount) {
        M m = find(members, "MEMBER_ID", o.s("SEND_USER"));
        M parent = m == null ? null : find(members, "MEMBER_ID", m.s("PARENT_ID"));
        double money = r2(amount * seed.d("commissionRatio") / 100);
        if (parent == null || money <= 0 || commissions.stream().anyMatch(r -> r.s("ORDER_ID").equals(o.s("ORDER_ID"))
                && r.s("_STATE").equals(state))) return;
        commissions.add(new M().with("COMMISSION_ID", id("CM"), "USER_ID", parent.s("MEMBER_ID"), "FROM_ID",
                m.s("MEMBER_ID"), "NAME", m.s("NAME"), "ORDER_ID", o.s("ORDER_ID"), "ORDER_NO", o.s("ORDER_NO"),
                "MONEY", money(money), "TIME", time(now()), "_STATE", state));
        parent.put("BALANCE", r2(parent.d("BALANCE") + money));
        log(parent, "返佣", "余额", money, o.s("ORDER_NO"), "邀请返佣");
    }

    private Object commissionRatio(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        commission(o, c.p("STATE"), toDouble(c.p("SPAY_MONEY")) > 0 ? toDouble(c.p("SPAY_MONEY")) : o.d("PAY_MONEY"));
        return ok("RATIO", seed.d("commissionRatio"));
    }

    private double penalty(M o) {
        return seed.obj("cancelPenalty").d(o.s("STATE"));
    }

    private Object cancelDuty(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        if (!o.s("STATE").matches("9901|9902|9903")) return err("订单当前状态不可取消");
        return ok("causeList", seed.list("cancelReasons").stream().map(r -> strip(r).with("isEnable", false))
                .collect(Collectors.toList()), "DUTY", num(penalty(o)));
    }

    /** orderCancel: cancels an order before pickup; what was paid, less the penalty, goes back to the balance. */
    private Object cancelOrder(Call c) {
        M o = ownOrder(c, "ORDER_ID");
        if (o == null) return err("订单不存在");
        if (!o.s("STATE").matches("9901|9902|9903")) return err("订单当前状态不可取消");
        double refund = Math.max(0, o.d("PAY_MONEY") - penalty(o));
        if (refund > 0) {
            c.member.put("BALANCE", r2(c.member.d("BALANCE") + refund));
            log(c.member, "退款", "余额", refund, o.s("ORDER_NO"), "取消订单");
        }
        M coupon = find(c.member.list("_coupons"), "COUPONLIST_ID", o.s("_COUPON"));
        if (coupon != null) coupon.with("USED", "", "ORDER_ID", "");
        freeRider(o);
        setState(o, "9917", c.p("REMARK"));
        return ok();
    }

    // ------------------------------------------------------------------ riders

    private void freeRider(M o) {
        M rider = find(seed.list("riders"), "USER_ID", o.s("POSTMAN_ID"));
        if (rider != null && rider.s("_ORDER").equals(o.s("ORDER_ID"))) rider.remove("_ORDER");
    }

    private double[] target(M o) {
        if (o.s("STATE").equals("9903")) return new double[]{o.d("SEND_POINT_X"), o.d("SEND_POINT_Y")};
        List<M> sons = o.list("SONLIST");
        M last = sons.isEmpty() ? o : sons.get(sons.size() - 1);
        return last.s("RECEIVE_POINT_X").isEmpty() ? new double[]{o.d("SEND_POINT_X"), o.d("SEND_POINT_Y")}
                : new double[]{last.d("RECEIVE_POINT_X"), last.d("RECEIVE_POINT_Y")};
    }

    private void moveRider(M rider, double[] to, double share) {
        rider.put("POINT_X", String.format(Locale.ROOT, "%.6f", rider.d("POINT_X") + (to[0] - rider.d("POINT_X")) * share));
        rider.put("POINT_Y", String.format(Locale.ROOT, "%.6f", rider.d("POINT_Y") + (to[1] - rider.d("POINT_Y")) * share));
    }

    /** test/advanceOrder: the courier's side. 9902 taken by the nearest free rider, then picked up, then delivered. */
    private Object advanceOrder(Call c) {
        M o = orders.get(c.p("ORDER_ID"));
        if (o == null) o = find(new ArrayList<>(orders.values()), "ORDER_NO", c.p("ORDER_ID"));
        if (o == null) return err("订单不存在");
        M order = o;
        M rider = find(seed.list("riders"), "USER_ID", o.s("POSTMAN_ID"));
        switch (o.s("STATE")) {
            case "9901":
                return err("订单未支付");
            case "9902":
                rider = seed.list("riders").stream().filter(r -> r.s("_ORDER").isEmpty())
                        .min(Comparator.comparingDouble(r -> distanceKm(r.d("POINT_X"), r.d("POINT_Y"),
                                order.d("SEND_POINT_X"), order.d("SEND_POINT_Y")))).orElse(null);
                if (rider == null) return err("暂无空闲骑手");
                rider.put("_ORDER", o.s("ORDER_ID"));
                o.with("POSTMAN_ID", rider.s("USER_ID"), "POSTMAN_NAME", rider.s("REALNAME"), "TAKE_PHONE",
                        rider.s("TAKE_PHONE"), "_TAKEN_AT", now());
                setState(o, "9903", "");
                break;
            case "9903":
                if (rider != null) moveRider(rider, target(o), 1);
                o.put("_PICKED_AT", now());
                setState(o, "9907", "");
                break;
            case "9907":
                if (rider != null) moveRider(rider, target(o), 1);
                freeRider(o);
                setState(o, owed(o) > 0.004 ? "9906" : "9909", "");
                if (o.s("STATE").equals("9909")) commission(o, "5", o.d("PAY_MONEY"));
                break;
            default:
                return err("订单当前状态无法推进");
        }
        return ok("ORDER_ID", o.s("ORDER_ID"), "STATE", o.s("STATE"), "POSTMAN_ID", o.s("POSTMAN_ID"));
    }

    /** appGetPostmanLocation: the rider of an order being taken or delivered, a step nearer its target each time. */
    private Object riderLocation(Call c) {
        M o = ownOrder(c, "ORDER_NO");
        if (o == null) return err("订单不存在");
        M rider = find(seed.list("riders"), "USER_ID", o.s("POSTMAN_ID"));
        if (rider == null || !o.s("STATE").matches("9903|9907")) return err("暂无骑手位置");
        moveRider(rider, target(o), 0.2);
        return ok("pd", new M().with("POINT_X", rider.s("POINT_X"), "POINT_Y", rider.s("POINT_Y"), "DISTRICT",
                rider.s("DISTRICT"), "USER_ID", rider.s("USER_ID"), "CREATE_TIME", time(now()), "FOOTPRINT_ID",
                id("FP"), "TYPE", "1"));
    }

    private Object ridersAround(Call c) {
        if (!isNum(c.p("SEND_POINT_X")) || !isNum(c.p("SEND_POINT_Y"))) return err("位置错误");
        double x = toDouble(c.p("SEND_POINT_X")), y = toDouble(c.p("SEND_POINT_Y"));
        List<M> list = seed.list("riders").stream().filter(r -> distanceKm(x, y, r.d("POINT_X"), r.d("POINT_Y")) <= 5)
                .map(r -> new M().with("USER_ID", r.s("USER_ID"), "POINT_X", r.s("POINT_X"), "POINT_Y", r.s("POINT_Y"),
                        "DISTRICT", r.s("DISTRICT"), "REGISTRATION_ID", "", "PROMISE_MONEY", "0", "CREATE_TIME",
                        time(now()), "FOOTPRINT_ID", id("FP"), "FREE_MAN", r.s("_ORDER").isEmpty() ? "1" : "0"))
                .collect(Collectors.toList());
        return ok("pd", new M().with("SEND_POINT_X", c.p("SEND_POINT_X"), "SEND_POINT_Y", c.p("SEND_POINT_Y"),
                "TYPE", c.p("TYPE"), "list", list));
    }

    // ------------------------------------------------------------------ content

    private Object messages(Call c) {
        String type = c.p("TYPE");
        List<M> pool = type.equals("2") ? c.member.list("_messages") : filter(seed.list("announcements"),
                a -> (type.isEmpty() || a.s("TYPE").equals(type))
                        && (!c.has("ANNOUNCEMENT_TYPE") || a.s("ANNOUNCEMENT_TYPE").equals(c.p("ANNOUNCEMENT_TYPE")))
                        && (a.s("DISTRICT").isEmpty() || a.s("DISTRICT").equals(c.p("DISTRICT"))));
        M read = c.member.obj("_read");
        List<M> list = filter(pool, a -> !c.has("SEND_TIME") || a.s("SEND_TIME").compareTo(c.p("SEND_TIME")) > 0)
                .stream().map(a -> strip(a).with("USER_ID", c.member.s("MEMBER_ID"), "CONFIRM_TIME",
                        a.s("CONFIRM_TIME").isEmpty() ? read.s(a.s("ANNOUNCEMENT_ID")) : a.s("CONFIRM_TIME")))
                .peek(a -> a.putIfAbsent("ORDER_ID", "")).sorted(Comparator.comparing((M a) -> a.s("SEND_TIME")).reversed())
                .collect(Collectors.toList());
        return ok("pdList", page(list, Math.max(1, intOf(c.p("pageCount"), 1)), Math.max(1, intOf(c.p("PAGE_SIZE"), 10))));
    }

    private Object readMessage(Call c) {
        String id = c.p("ANNOUNCEMENT_ID");
        M own = find(c.member.list("_messages"), "ANNOUNCEMENT_ID", id);
        M notice = find(seed.list("announcements"), "ANNOUNCEMENT_ID", id);
        if (own == null && notice == null) return err("消息不存在");
        if (own != null && own.s("CONFIRM_TIME").isEmpty()) own.put("CONFIRM_TIME", time(now()));
        if (notice != null) {
            if (!c.member.containsKey("_read")) c.member.put("_read", new M());
            c.member.obj("_read").putIfAbsent(id, time(now()));
        }
        return ok("pd", strip(own != null ? own : notice));
    }

    private Object version(Call c) {
        // the published version; the app compares it with its own
        M v = seed.obj("appVersion");
        int newest = (int) v.d("VERSION");
        return ok("varsion", new M().with("ID", (int) v.d("ID"), "TYPE", intOf(c.p("TYPE"), 1), "VERSION", newest,
                "VERSION_NAME", v.s("VERSION_NAME"), "MANDATORY", (int) v.d("MANDATORY"), "CONTEXT", v.s("CONTEXT"),
                "CREATE_TIME", time(now()), "APPURL", "static/app/xyc_" + newest + ".apk"));
    }

    private String qrcode(M m) {
        return "static/uploadImgs/qrcode/" + m.s("MEMBER_ID") + ".png";
    }

    // ------------------------------------------------------------------ helpers

    private static M ok(Object... kv) {
        return new M().with("result", "true").with(kv);
    }

    private static M err(String message) {
        return new M().with("result", message);
    }

    private static M find(List<M> list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (M m : list) if (value.equals(m.s(key))) return m;
        return null;
    }

    private static List<M> filter(List<M> list, Predicate<M> which) {
        return list.stream().filter(which).collect(Collectors.toList());
    }

    private static List<M> page(List<M> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** A copy without the state-only "_" keys, nested objects included. */
    private static M strip(M m) {
        M copy = new M();
        m.forEach((k, v) -> {
            if (!k.startsWith("_")) copy.put(k, v instanceof M ? strip((M) v) : v instanceof List ? stripList((List<?>) v) : v);
        });
        return copy;
    }

    private static List<Object> stripList(List<?> list) {
        return list.stream().map(v -> v instanceof M ? strip((M) v) : v).collect(Collectors.toList());
    }

    private static List<M> strip(List<M> list) {
        return list.stream().map(Api::strip).collect(Collectors.toList());
    }

    private static List<String> strings(M m, String key) {
        Object v = m.get(key);
        return v instanceof List ? ((List<?>) v).stream().map(String::valueOf).collect(Collectors.toList()) : List.of();
    }

    private static Object[] flat(M m) {
        return m.entrySet().stream().flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray();
    }

    /** Seed JSON as M and lists; whole numbers as Integer/Long. */
    private static Object normalize(Object v) {
        if (v instanceof Map) {
            M m = new M();
            ((Map<?, ?>) v).forEach((k, x) -> m.put(k.toString(), normalize(x)));
            return m;
        }
        if (v instanceof List) return ((List<?>) v).stream().map(Api::normalize).collect(Collectors.toList());
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e9) {
            return ((Double) v).intValue();
        }
        return v;
    }

    private static double toDouble(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isNum(String s) {
        try {
            Double.parseDouble(s);
            return !s.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int intOf(String s, int fallback) {
        return isNum(s) ? (int) Math.round(Double.parseDouble(s)) : fallback;
    }

    private static double r2(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", r2(v));
    }

    private static String num(double v) {
        return new BigDecimal(Double.toString(r2(v))).stripTrailingZeros().toPlainString();
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(ms);
    }

    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(ms);
    }

    /** Milliseconds of "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or a number (ms); 0 when unreadable. */
    private static long parseTime(String s) {
        if (s.matches("\\d{11,}")) return Long.parseLong(s);
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    private static long dayStart(String day) {
        return parseTime(day.length() >= 10 ? day.substring(0, 10) : day);
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
