// Stand-in for the app's REST server: the endpoints, their checks and the state they keep.
package dalnevio.salesfokuz.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * State: organisations from the data file (each with users; a user's leads, activities, sales,
 * notes, messages, expenses and leaves are arrays on the user object), registered devices and
 * uploaded files. Records the app uploads get "_id" and "created" plus hidden "~seq"/"~origin"
 * (change counter, sending device) that drive the dashboard's download flags; "~" keys are never
 * sent back. Dates go out as "yyyy-MM-dd HH:mm:ss", the shape the app's DateUtils parse.
 */
final class Api {
    static final class Req {
        final String path, base;
        JsonObject f;
        boolean malformed;
        String fileName;
        byte[] file;

        Req(String path, String base) {
            this.path = path;
            this.base = base;
        }
    }

    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private static final String[] FORMATS = {"yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy hh:mm a",
            "dd-MM-yyyy HH:mm", "yyyy-MM-dd", "dd-MM-yyyy"};
    private static final Set<String> PATHS = new HashSet<>(Arrays.asList("version-update", "Dashboard", "PunchInOut",
            "user-punch", "UserTracking", "location-track", "UserTrackingDb", "location-track-offline", "get_gps_status",
            "Panic", "ActivityCount", "all-leads", "allLeadList", "deleted-leads", "all-activities", "allActivityList",
            "deleted-activities", "all-sales", "allSalesList", "deleted-sales", "all-lead-notes", "allLeadNoteList",
            "all-source", "LeadSourceOffline", "ProductOffline", "all-block-list", "all-car-block-list", "get-country",
            "get-state", "get-budget", "update-download-status", "add-lead-offline", "edit-lead-offline",
            "AddActivityOffline", "EditActivityOffline", "delete-activities", "get-contact-ids", "addSalesOffline",
            "add-lead-note", "upload-documents", "AllLeadSearch", "LeadList", "UpcommingActivity", "MessageList",
            "MessageDetails", "MessageReply", "Target", "FeatureRequest", "expense-category", "expense-overview",
            "expense-list", "add-expense", "edit-expense", "expense-delete", "leave-list", "leave-details", "add-leave",
            "edit-leave", "delete-leave", "cancel-leave", "AvailabilityChart", "CarAvailabilityChart"));
    /** Identity-failure code where the caller has no 203/206/210 branch of its own. */
    private static final Map<String, String> FAIL = new HashMap<>();

    static {
        for (String p : new String[]{"leave-details", "delete-leave", "cancel-leave", "expense-list"}) FAIL.put(p, "216");
        for (String p : new String[]{"add-expense", "edit-expense", "expense-delete"}) FAIL.put(p, "210");
        FAIL.put("expense-category", "206");
        FAIL.put("leave-list", "209");
        FAIL.put("add-leave", "207");
        FAIL.put("edit-leave", "203");
    }

    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> orgs = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Long> resets = new HashMap<>();
    private long seq, ids = 100000; // generated ids stay clear of the data file's and of small local ids
    private JsonObject org, user, dev; // who sent the request being served

    Api(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("organisations")) orgs.put(field(e.getAsJsonObject(), "org_code"), e.getAsJsonObject());
    }

    Object handle(Req q) {
        JsonObject f = q.f;
        if (q.malformed) return response("210", "Malformed request");
        if (q.path.equals("VerifyUser")) return login(f, false);
        if (q.path.equals("UserRegistration")) return login(f, true);
        if (q.path.equals("ForgetPassword")) return forgot(f);
        if (!PATHS.contains(q.path)) return null;
        String bad = check(f);
        if (bad != null) {
            String code = FAIL.containsKey(q.path) ? FAIL.get(q.path) : bad;
            String msg = bad.equals("203") ? "Organisation is not active or its validity is over"
                    : bad.equals("206") ? "Device removed" : "Validation error: unknown or missing identity";
            return q.path.endsWith("AvailabilityChart") ? html("Not available", "<p>" + msg + "</p>") : response(code, msg);
        }
        switch (q.path) {
            case "version-update":
                dev.addProperty("version_code", field(f, "version_code"));
                return response("200", "Version updated");
            case "Dashboard": return dashboard(f);
            case "PunchInOut": case "user-punch": return punch(f);
            case "UserTracking": case "location-track":
                if (field(f, "latitude").isEmpty() || field(f, "longitude").isEmpty()) return response("210", "Location is required");
                keep("locations", f);
                return response("200", "Location saved");
            case "UserTrackingDb": case "location-track-offline":
                if (!f.has("data") || !f.get("data").isJsonArray()) return response("210", "data is required");
                for (JsonElement e : f.getAsJsonArray("data")) if (e.isJsonObject()) keep("locations", e.getAsJsonObject());
                return response("200", "Locations saved");
            case "get_gps_status": keep("gps_status", f); return response("200", "Saved");
            case "Panic":
                keep("panic_alerts", f);
                return zero(field(f, "latitude")) || zero(field(f, "longitude")) ? response("212", "Alert saved without a location") : response("200", "Alert sent");
            case "ActivityCount": return activityCount();
            case "all-leads": return list("data", changes("leads", false));
            case "allLeadList": return list("data", changes("leads", true));
            case "deleted-leads": return list("data", changes("deleted_leads", true));
            case "all-activities": return list("leads_activity", synced(changes("activities", false)));
            case "allActivityList": return list("leads_activity", synced(changes("activities", true)));
            case "deleted-activities": return list("data", changes("deleted_activities", true));
            case "all-sales": return list("sales", changes("sales", false));
            case "allSalesList": return list("sales", changes("sales", true));
            case "deleted-sales": return list("data", changes("deleted_sales", true));
            case "all-lead-notes": return list("leads_notes", notes(synced(changes("notes", false))));
            case "allLeadNoteList": return list("leads_notes", notes(synced(changes("notes", true))));
            case "all-source": return list("lead_source", children(arr(org, "lead_sources"), null, null));
            case "LeadSourceOffline": return list("lead_sub_source", children(arr(org, "lead_sources"), "sub_sources", "lead_source_id"));
            case "ProductOffline":
                List<JsonObject> products = children(arr(org, "projects"), null, null);
                for (JsonObject pr : products) { // a brochure is served under files/, its path made absolute
                    if (pr.has("brochure")) files.put(field(pr, "file"), field(pr, "brochure").getBytes(StandardCharsets.UTF_8));
                    pr.remove("brochure");
                    if (!field(pr, "path").isEmpty()) pr.addProperty("path", q.base + field(pr, "path"));
                }
                return list("products", products);
            case "all-block-list": return list("blocks", children(arr(org, "projects"), "blocks", "project_id"));
            case "all-car-block-list": return list("car_blocks", children(arr(org, "projects"), "car_blocks", "project_id"));
            case "get-country": return list("country", children(arr(org, "countries"), null, null));
            case "get-state": return list("state", children(arr(org, "states"), null, null));
            case "get-budget": return list("budget", children(arr(org, "budgets"), null, null));
            case "update-download-status":
                dev.addProperty("ack", seq);
                return response("200", "Download status updated");
            case "add-lead-offline": case "edit-lead-offline": return upload(f, "leads", "leads", "_id", "lead_id");
            case "AddActivityOffline": case "EditActivityOffline":
                JsonObject res = upload(f, "data", "activities", "_id", "leadactivity_id", "timestamp");
                for (JsonObject a : objs(arr(user, "activities")))
                    if (field(a, "leadactivity_id").isEmpty()) { // a new one keeps the app's key (its timestamp) as its id
                        a.addProperty("leadactivity_id", field(a, "timestamp"));
                        a.addProperty("_id", field(a, "timestamp"));
                    }
                return res;
            case "delete-activities": return deleteActivities(f);
            case "get-contact-ids": return contactIds(f);
            case "addSalesOffline": // a sale sent again is kept once; each new row is its own sale
                if (f.has("data") && f.get("data").isJsonArray())
                    for (JsonObject in : objs(f.getAsJsonArray("data")))
                        for (JsonObject sale : objs(arr(user, "sales"))) if (sameSale(in, sale)) f.getAsJsonArray("data").remove(in);
                return upload(f, "data", "sales", "_id");
            case "add-lead-note": return upload(f, "data", "notes", "_id", "timestamp");
            case "upload-documents":
                if (q.file == null) return response("210", "file is required");
                JsonObject doc = f.deepCopy();
                attach(doc, q);
                doc.addProperty("created", now());
                arr(user, "documents").add(doc);
                dev.addProperty("db_backup", "0");
                return response("200", "Document uploaded");
            case "AllLeadSearch": return leadSearch(f);
            case "LeadList": return leadList(f);
            case "UpcommingActivity": return upcoming(f);
            case "MessageList": return messages(f);
            case "MessageDetails": case "MessageReply": return message(f, q.path.equals("MessageReply"));
            case "Target": return target(f);
            case "FeatureRequest":
                if (field(f, "WhatDoYouWish").trim().isEmpty() && field(f, "AnythingElse").trim().isEmpty()) return response("210", "Request is empty");
                keep("feature_requests", f);
                return response("200", "Request sent");
            case "expense-category":
                JsonObject cats = list("result", children(arr(org, "expense_categories"), null, null));
                return cats.getAsJsonArray("result").size() == 0 ? response("216", "No categories") : cats;
            case "expense-overview": return overview(f);
            case "expense-list": return expenses(f);
            case "add-expense": case "edit-expense": return saveExpense(q, q.path.equals("edit-expense"));
            case "expense-delete":
                JsonObject e = find(arr(user, "expenses"), field(f, "expense_id"), "expense_id");
                if (e == null || !field(e, "status").equals("5")) return response("210", "No pending expense with that id");
                arr(user, "expenses").remove(e);
                return response("200", "Expense deleted");
            case "leave-list": return leaves(f);
            case "leave-details": return leaveDetails(f);
            case "add-leave": case "edit-leave": return saveLeave(q, q.path.equals("edit-leave"));
            case "delete-leave": case "cancel-leave":
                JsonObject l = find(arr(user, "leaves"), field(f, "leave_id"), "_id");
                if (l == null) return response("216", "Leave not found");
                if (!field(l, "status").equals("5")) return response("216", "Only a pending leave can be changed");
                if (q.path.equals("delete-leave")) arr(user, "leaves").remove(l);
                else l.addProperty("status", "6");
                return response("200", q.path.equals("delete-leave") ? "Leave deleted" : "Leave cancelled");
            default: return chart(f, q.path.equals("CarAvailabilityChart"));
        }
    }

    // ---- login, identity

    private JsonObject login(JsonObject f, boolean register) {
        JsonObject o = orgs.get(field(f, "org_code"));
        JsonObject d = f.has("data") && f.get("data").isJsonArray() && f.getAsJsonArray("data").size() > 0
                && f.getAsJsonArray("data").get(0).isJsonObject() ? f.getAsJsonArray("data").get(0).getAsJsonObject() : f;
        if (field(f, "org_code").isEmpty() || field(f, "otp").isEmpty() || field(d, "device_unique_id").isEmpty())
            return response("210", "Organisation code, OTP and device id are required");
        if (o == null || !usable(o)) return response("203", "Organisation is not active or its validity is over");
        JsonObject u = find(arr(o, "users"), field(f, "otp"), "otp");
        if (u == null) return response("210", "Invalid OTP");
        if (!register) return response("200", "OTP verified");
        JsonObject device = d.deepCopy();
        device.addProperty("org_code", field(o, "org_code"));
        device.addProperty("user_id", field(u, "user_id"));
        device.addProperty("hashvalue", UUID.randomUUID().toString());
        device.addProperty("registered", now());
        device.addProperty("punch_status", "punch_out");
        device.addProperty("punch_time", "");
        device.addProperty("db_backup", field(o, "db_backup"));
        device.addProperty("ack", -1L);
        devices.put(field(d, "device_unique_id"), device);
        JsonObject r = response("200", "Registered");
        r.addProperty("hashvalue", field(device, "hashvalue"));
        for (String k : new String[]{"panic_number1", "panic_number2", "panic_number3", "phone", "position", "email",
                "name", "uninstall_code", "leave", "expense", "tracking"}) r.addProperty(k, field(u, k));
        r.addProperty("currency_type", field(o, "currency_type"));
        r.addProperty("target_type", field(o, "target_type"));
        return r;
    }

    private JsonObject forgot(JsonObject f) {
        String mail = field(f, "email").trim().toLowerCase(Locale.ROOT);
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return response("210", "Validation Error");
        Long last = resets.get(mail);
        if (last != null && System.currentTimeMillis() - last < 60000) return response("220", "Please try again after some time");
        for (JsonObject o : orgs.values())
            for (JsonObject u : objs(arr(o, "users")))
                if (field(u, "email").equalsIgnoreCase(mail)) {
                    resets.put(mail, System.currentTimeMillis());
                    return response("200", "User credential sent to " + mail);
                }
        return response("221", "Could not find the Email ID given");
    }

    /** null when org code, device and hash match a registration; else 203 / 206 / 210. */
    private String check(JsonObject f) {
        String oc = field(f, "org_code").isEmpty() ? field(f, "organization_code") : field(f, "org_code");
        String id = field(f, "device_unique_id"), hash = field(f, "hashvalue");
        if (oc.isEmpty() || id.isEmpty() || hash.isEmpty()) return "210";
        JsonObject o = orgs.get(oc), d = devices.get(id);
        if (o == null || !usable(o)) return "203";
        if (d == null || !field(d, "org_code").equals(oc)) return "206";
        if (!field(d, "hashvalue").equals(hash)) return "210";
        org = o;
        dev = d;
        user = find(arr(o, "users"), field(d, "user_id"), "user_id");
        return user == null ? "206" : null;
    }

    private static boolean usable(JsonObject o) {
        Date until = parse(field(o, "valid_until"));
        return o.has("active") && o.get("active").getAsBoolean() && (until == null || !until.before(day(new Date(), 0)));
    }

    // ---- dashboard, punch, counts, target

    private JsonObject dashboard(JsonObject f) {
        JsonObject r = response("200", "Success");
        Date now = new Date();
        JsonObject t = targetFor(now);
        r.addProperty("name", field(user, "name"));
        r.addProperty("target", t == null ? "0" : plain(num(field(t, "target"))));
        r.addProperty("achieved_target", plain(achieved(now)));
        int unread = 0;
        for (JsonObject m : objs(arr(user, "messages"))) if (field(m, "read_status").equals("0")) unread++;
        r.addProperty("message_count", String.valueOf(unread));
        r.addProperty("punch_status", field(dev, "punch_status"));
        r.addProperty("punch_time", field(dev, "punch_time"));
        JsonObject panic = new JsonObject();
        boolean changed = false;
        for (String k : new String[]{"panic_number1", "panic_number2", "panic_number3"}) {
            panic.addProperty(k, field(user, k));
            changed |= !field(user, k).equals(field(f, k));
        }
        r.addProperty("panic_change_status", changed ? "1" : "0");
        r.add("panic_numbers", panic);
        boolean fresh = dev.get("ack").getAsLong() < 0, any = fresh;
        for (String k : new String[]{"all_lead", "all_lead_notes", "all_activity", "all_sales", "country", "state",
                "budget", "source", "subsource", "project", "block", "carblock"})
            r.addProperty(k + "_download_status", fresh ? "1" : "0");
        String[][] incremental = {{"lead", "leads"}, {"activity", "activities"}, {"sales", "sales"},
                {"lead_note", "notes"}, {"delete_lead", "deleted_leads"}, {"delete_activity", "deleted_activities"},
                {"delete_sales", "deleted_sales"}};
        for (String[] k : incremental) {
            boolean due = !fresh && !changes(k[1], true).isEmpty();
            any |= due;
            r.addProperty(k[0] + "_download_status", due ? "1" : "0");
        }
        r.addProperty("download_status", any ? "1" : "0");
        int latest = toInt(field(org, "latest_version_code"), 0), mine = toInt(field(dev, "version_code"), 0);
        r.addProperty("app_update", latest > mine ? "1" : "0");
        r.addProperty("version_code", field(org, "latest_version_code"));
        r.addProperty("profile_path", field(user, "profile_path"));
        r.addProperty("pro_doc", field(user, "profile_path").isEmpty() ? "false" : "true");
        for (String k : new String[]{"show_auto_start", "location_fetch", "tracker_service"}) r.addProperty(k, field(org, k));
        r.addProperty("db_backup", field(dev, "db_backup"));
        return r;
    }

    private JsonObject punch(JsonObject f) {
        if (zero(field(f, "latitude")) || zero(field(f, "longitude"))) return response("212", "Cannot access your latitude and longitude");
        String to = field(f, "punch_status");
        if (to.isEmpty()) to = field(dev, "punch_status").equals("punch_in") ? "punch_out" : "punch_in";
        if (!to.equals("punch_in") && !to.equals("punch_out")) return response("210", "punch_status must be punch_in or punch_out");
        dev.addProperty("punch_status", to);
        dev.addProperty("punch_time", now());
        JsonObject p = f.deepCopy();
        p.addProperty("punch_status", to);
        keep("punches", p);
        JsonObject r = response("200", to.equals("punch_in") ? "Punched in" : "Punched out");
        r.addProperty("UserStatus", to);
        return r;
    }

    private JsonObject activityCount() {
        Date now = new Date();
        int total = 0, done = 0, pending = 0;
        for (JsonObject a : objs(arr(user, "activities"))) {
            Date w = when(a);
            String st = field(a, "status");
            if (w != null && same(w, now, Calendar.DAY_OF_YEAR) && !st.equals("rescheduled")) {
                total++;
                if (st.equals("completed")) done++;
            }
            if (st.equals("new") && w != null && w.before(now)) pending++;
        }
        JsonObject r = response("200", "Success");
        r.addProperty("completed_activity", String.valueOf(done));
        r.addProperty("total_activity", String.valueOf(total));
        r.addProperty("pending_activity", String.valueOf(pending));
        return r;
    }

    private JsonObject target(JsonObject f) {
        Date d = parse(field(f, "datetime"));
        if (d == null) d = new Date();
        JsonObject t = targetFor(d);
        if (t == null) return response("217", "No targets assigned");
        Calendar c = cal(d);
        int count = 0, completed = 0;
        for (JsonObject l : objs(arr(user, "leads"))) {
            Date created = parse(field(l, "created"));
            if (created != null && same(created, d, Calendar.MONTH)) {
                count++;
                if (norm(field(l, "lead_stage")).equals("completed")) completed++;
            }
        }
        JsonObject r = response("200", "Success");
        r.addProperty("lead_completed_count", completed);
        r.addProperty("lead_count", count);
        r.addProperty("year", c.get(Calendar.YEAR));
        r.addProperty("month", MONTHS[c.get(Calendar.MONTH)]);
        r.addProperty("target", num(field(t, "target")).intValue());
        r.addProperty("achieved_total", achieved(d).intValue());
        r.addProperty("target_type", field(org, "target_type"));
        r.addProperty("currency_type", field(org, "currency_type"));
        return r;
    }

    /** The user's target for d's month: an entry with that year and month, else one with neither (every month). */
    private JsonObject targetFor(Date d) {
        Calendar c = cal(d);
        JsonObject every = null;
        for (JsonObject t : objs(arr(user, "targets"))) {
            if (field(t, "year").isEmpty() && field(t, "month").isEmpty()) every = t;
            else if (field(t, "year").equals(String.valueOf(c.get(Calendar.YEAR)))
                    && field(t, "month").equalsIgnoreCase(MONTHS[c.get(Calendar.MONTH)])) return t;
        }
        return every;
    }

    /** Sum of the month's sale amounts, or their count when the organisation counts units ("Number"). */
    private BigDecimal achieved(Date d) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject sale : objs(arr(user, "sales"))) {
            Date w = parse(first(sale, "date", "datetime", "created"));
            if (w == null || !same(w, d, Calendar.MONTH)) continue;
            BigDecimal a = num(first(sale, "achieved", "achievement", "amount"));
            sum = sum.add(field(org, "target_type").equals("Number") ? BigDecimal.ONE : a == null ? BigDecimal.ZERO : a);
        }
        return sum;
    }

    // ---- downloads and uploads

    /** The user's records of a list; incremental: only those changed by another device since the last acknowledged download. */
    private List<JsonObject> changes(String list, boolean incremental) {
        long ack = dev.get("ack").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objs(arr(user, list)))
            if (!incremental || ack < 0 || (o.has("~seq") && o.get("~seq").getAsLong() > ack
                    && !field(o, "~origin").equals(field(dev, "device_unique_id")))) out.add(pub(o));
        return out;
    }

    /** Reference rows; with a child key, the children flattened, each carrying its parent's _id under parentKey. */
    private static List<JsonObject> children(JsonArray parents, String child, String parentKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objs(parents)) {
            if (child == null) {
                JsonObject c = pub(p);
                for (String k : new String[]{"sub_sources", "blocks", "car_blocks"}) c.remove(k);
                out.add(c);
            } else for (JsonObject c : objs(arr(p, child))) {
                JsonObject o = pub(c);
                o.addProperty(parentKey, field(p, "_id"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject upload(JsonObject f, String key, String list, String... idKeys) {
        if (!f.has(key) || !f.get(key).isJsonArray()) return response("210", key + " is required");
        for (JsonObject in : objs(f.getAsJsonArray(key))) {
            JsonObject rec = null;
            for (String k : idKeys) if (rec == null && !field(in, k).isEmpty()) rec = find(arr(user, list), field(in, k), idKeys);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("_id", id());
                arr(user, list).add(rec);
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet())
                if (!e.getKey().equals("_id") && !e.getKey().startsWith("~")) rec.add(e.getKey(), e.getValue());
            if (field(rec, "created").isEmpty()) {
                Date d = parse(first(rec, "datetime", "date"));
                rec.addProperty("created", fmt(d == null ? new Date() : d));
            }
            stamp(rec);
        }
        return response("200", "Uploaded");
    }

    /** The same sale: lead, timestamp, flat and parking alike (the rows of one close share a timestamp). */
    private static boolean sameSale(JsonObject a, JsonObject b) {
        for (String k : new String[]{"lead_id", "timestamp", "flat_id", "parking_id"}) if (!field(a, k).equals(field(b, k))) return false;
        return true;
    }

    private JsonObject deleteActivities(JsonObject f) {
        if (!f.has("activity_ids") || !f.get("activity_ids").isJsonArray()) return response("210", "activity_ids is required");
        for (JsonElement e : f.getAsJsonArray("activity_ids")) {
            JsonObject a = find(arr(user, "activities"), e.isJsonPrimitive() ? e.getAsString() : "", "_id", "leadactivity_id", "timestamp");
            if (a == null) continue;
            arr(user, "activities").remove(a);
            JsonObject gone = new JsonObject();
            for (String k : new String[]{"_id", "leadactivity_id", "timestamp", "lead_id"}) gone.addProperty(k, field(a, k));
            arr(user, "deleted_activities").add(stamp(gone));
        }
        return response("200", "Activities deleted");
    }

    private JsonObject contactIds(JsonObject f) {
        if (!f.has("lead_ids") || !f.get("lead_ids").isJsonArray()) return response("210", "lead_ids is required");
        JsonArray out = new JsonArray();
        for (JsonObject in : objs(f.getAsJsonArray("lead_ids"))) {
            JsonObject lead = find(arr(user, "leads"), field(in, "lead_id"), "lead_id", "_id");
            if (lead == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("lead_id", field(in, "lead_id"));
            o.addProperty("online_lead_id", field(lead, "_id"));
            out.add(o);
        }
        JsonObject r = response("200", "Success");
        r.add("lead_ids", out);
        return r;
    }

    // ---- online lists (form posts)

    private JsonObject leadSearch(JsonObject f) {
        String text = field(f, "search").trim().toLowerCase(Locale.ROOT), stage = filter(field(f, "stage")), status = filter(field(f, "status"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : objs(arr(org, "users")))
            for (JsonObject l : objs(arr(u, "leads"))) {
                if (!field(l, "client_name").toLowerCase(Locale.ROOT).contains(text)) continue;
                if (!stage.isEmpty() && !norm(field(l, "lead_stage")).equals(stage)) continue;
                if (!status.isEmpty() && !norm(field(l, "lead_status")).equals(status)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("_id", field(l, "_id"));
                o.addProperty("title", field(l, "client_name"));
                o.addProperty("organisation", first(l, "organisation", "profession"));
                o.addProperty("location", first(l, "location", "address"));
                o.addProperty("lead_stage", field(l, "lead_stage"));
                o.addProperty("created", field(l, "created"));
                hits.add(o);
            }
        sort(hits, "created", true);
        return paged("lead", hits, f);
    }

    private JsonObject leadList(JsonObject f) {
        String type = field(f, "type");
        List<JsonObject> rows = new ArrayList<>();
        if (type.equals("All")) {
            for (JsonObject l : objs(arr(user, "leads"))) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", field(l, "_id"));
                o.addProperty("title", field(l, "client_name"));
                o.addProperty("phone", firstValue(l.get("phones")));
                o.addProperty("email", firstValue(l.get("emails")));
                o.addProperty("created", field(l, "created"));
                o.addProperty("status", 1);
                o.addProperty("lead_status", field(l, "lead_status"));
                o.addProperty("lead_stage", field(l, "lead_stage"));
                rows.add(o);
            }
            sort(rows, "created", true);
            JsonObject r = paged("lead", rows, f);
            JsonArray src = new JsonArray(), products = new JsonArray();
            for (JsonObject s : children(arr(org, "lead_sources"), null, null)) src.add(s);
            for (JsonObject p : children(arr(org, "projects"), null, null)) products.add(p);
            r.add("lead_source", src);
            r.add("products", products);
            return r;
        }
        if (!type.equals("Activity")) return response("210", "Unknown type");
        for (JsonObject a : objs(arr(user, "activities"))) rows.add(activityRow(a));
        sort(rows, "date", true);
        return paged("activity", rows, f);
    }

    private JsonObject upcoming(JsonObject f) {
        String type = field(f, "type");
        int field = type.equals("Today") ? Calendar.DAY_OF_YEAR : type.equals("Weak") ? Calendar.WEEK_OF_YEAR
                : type.equals("Month") ? Calendar.MONTH : type.equals("Pending") ? -1 : 0;
        if (field == 0) return response("210", "Unknown type");
        Date now = new Date();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : objs(arr(user, "activities"))) {
            Date w = when(a);
            String st = field(a, "status");
            if (w == null || st.equals("completed") || st.equals("cancel") || st.equals("rescheduled")) continue;
            if (field == -1 ? w.before(now) : same(w, now, field)) rows.add(activityRow(a));
        }
        sort(rows, "date", false);
        return paged("activity", rows, f);
    }

    private JsonObject activityRow(JsonObject a) {
        JsonObject o = new JsonObject();
        Date w = when(a);
        JsonObject lead = find(arr(user, "leads"), field(a, "lead_id"), "_id", "lead_id");
        JsonObject project = find(arr(org, "projects"), field(a, "project_id"), "_id");
        String client = first(a, "client_name", "contact_person", "name");
        o.addProperty("date", w == null ? field(a, "created") : fmt(w));
        o.addProperty("_id", field(a, "_id"));
        o.addProperty("lead_id", field(a, "lead_id"));
        o.addProperty("description", field(a, "description"));
        o.addProperty("activity_type", first(a, "activity_type", "type"));
        o.addProperty("client_name", client.isEmpty() && lead != null ? field(lead, "client_name") : client);
        o.addProperty("project_name", project == null ? "" : field(project, "name"));
        o.addProperty("status", field(a, "status"));
        return o;
    }

    // ---- messages

    private JsonObject messages(JsonObject f) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : objs(arr(user, "messages"))) rows.add(pub(m));
        sort(rows, "created", true);
        if (rows.isEmpty()) return response("216", "No messages");
        int size = Math.max(1, toInt(field(f, "pageSize"), 10)), page = Math.max(1, toInt(field(f, "page"), 1));
        JsonObject r = response("200", "Success");
        r.add("data", slice(rows, page, size));
        r.addProperty("last_page", String.valueOf((rows.size() + size - 1) / size));
        return r;
    }

    private JsonObject message(JsonObject f, boolean reply) {
        JsonObject m = find(arr(user, "messages"), field(f, "message_id"), "message_id");
        if (m == null) return response("210", "Message not found");
        if (reply) {
            if (field(f, "reply").trim().isEmpty()) return response("210", "Reply is empty");
            m.addProperty("reply", field(f, "reply"));
            m.addProperty("reply_status", field(f, "status").isEmpty() ? "1" : field(f, "status"));
            m.addProperty("reply_created", now());
            return response("200", "Reply sent");
        }
        m.addProperty("read_status", "1");
        JsonObject r = response("200", "Success");
        for (String k : new String[]{"message_id", "message", "created", "created_by", "read_status", "reply_status", "reply", "reply_created"})
            r.addProperty(k, field(m, k));
        return r;
    }

    // ---- expenses

    private JsonObject overview(JsonObject f) {
        int month = -1, year = toInt(field(f, "year"), -1);
        for (int i = 0; i < 12; i++) if (MONTHS[i].equalsIgnoreCase(field(f, "month"))) month = i;
        if (month < 0 || year < 0) return response("210", "month and year are required");
        Map<String, BigDecimal> by = new HashMap<>();
        boolean any = false;
        for (JsonObject e : objs(arr(user, "expenses"))) {
            Calendar c = cal(parse(field(e, "date")));
            if (c == null || c.get(Calendar.MONTH) != month || c.get(Calendar.YEAR) != year) continue;
            BigDecimal a = num(field(e, "amount"));
            any = true;
            by.put(field(e, "status"), (by.containsKey(field(e, "status")) ? by.get(field(e, "status")) : BigDecimal.ZERO).add(a == null ? BigDecimal.ZERO : a));
        }
        if (!any) return response("220", "No expenses in " + MONTHS[month] + " " + year);
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal v : by.values()) total = total.add(v);
        JsonObject r = response("200", "Success");
        r.addProperty("total", plain(total));
        r.addProperty("approved", plain(by.get("3")));
        r.addProperty("pending", plain(by.get("5")));
        r.addProperty("rejected", plain(by.get("4")));
        return r;
    }

    private JsonObject expenses(JsonObject f) {
        String status = field(f, "status"), cat = field(f, "category_id");
        Date from = parse(field(f, "start_date")), to = parse(field(f, "end_date"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : objs(arr(user, "expenses"))) {
            Date d = parse(field(e, "date"));
            if (!status.isEmpty() && !field(e, "status").equals(status)) continue;
            if (!cat.isEmpty() && !cat.equals("0000") && !cat.equals("false") && !field(e, "category_id").equals(cat)) continue;
            if (d != null && ((from != null && d.before(day(from, 0))) || (to != null && !d.before(day(to, 1))))) continue;
            rows.add(pub(e));
        }
        sort(rows, "date", true);
        if (rows.isEmpty()) return response("216", "No expenses found");
        int size = Math.max(1, toInt(field(f, "pageSize"), 10)), page = Math.max(1, toInt(field(f, "page"), 1));
        JsonObject r = response("200", "Success");
        r.add("result", slice(rows, page, size));
        r.addProperty("last_page", (rows.size() + size - 1) / size);
        return r;
    }

    private JsonObject saveExpense(Req q, boolean edit) {
        JsonObject f = q.f;
        for (String k : edit ? new String[]{"expense_id", "title", "amount", "date", "category_id"}
                : new String[]{"title", "amount", "date", "category_id"})
            if (field(f, k).trim().isEmpty() || field(f, k).equals("0000")) return response("210", k + " is required");
        BigDecimal amount = num(field(f, "amount"));
        Date date = parse(field(f, "date"));
        if (amount == null || amount.signum() <= 0) return response("211", "Amount must be a positive number");
        if (date == null) return response("211", "Date must be dd-MM-yyyy");
        JsonObject cat = find(arr(org, "expense_categories"), field(f, "category_id"), "_id");
        if (cat == null) return response("216", "Unknown expense category");
        if (q.file != null && q.file.length > 5 * 1024 * 1024) return response("250", "The attachment is larger than 5 MB");
        if (edit && field(f, "file_check").equals("change") && q.file == null) return response("211", "The changed attachment is missing");
        JsonObject e = edit ? find(arr(user, "expenses"), field(f, "expense_id"), "expense_id") : new JsonObject();
        if (e == null || (edit && !field(e, "status").equals("5"))) return response("216", "No pending expense with that id");
        if (!edit) {
            e.addProperty("expense_id", id());
            e.addProperty("status", "5");
            e.addProperty("created", now());
            detach(e);
            arr(user, "expenses").add(e);
        }
        for (String k : new String[]{"title", "amount", "special_approval", "comment", "category_id"}) e.addProperty(k, field(f, k));
        e.addProperty("date", fmt(date));
        e.addProperty("category", field(cat, "name"));
        if (q.file != null) attach(e, q);
        else if (field(f, "file_check").equals("empty")) detach(e);
        JsonObject r = response("200", edit ? "Expense updated" : "Expense added");
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return r;
    }

    // ---- leaves

    private JsonObject leaves(JsonObject f) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : objs(arr(user, "leaves"))) {
            if (!field(f, "status").isEmpty() && !field(l, "status").equals(field(f, "status"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"_id", "from_date", "to_date", "status", "leave_type", "reason", "created"}) o.addProperty(k, field(l, k));
            o.addProperty("image", field(l, "path"));
            rows.add(o);
        }
        sort(rows, "created", true);
        if (rows.isEmpty()) return response("216", "No leaves found");
        int size = Math.max(1, toInt(field(f, "pageSize"), 10)), page = Math.max(1, toInt(field(f, "page"), 1));
        JsonObject model = new JsonObject();
        model.addProperty("last_page", (rows.size() + size - 1) / size);
        model.add("get_leavelist", slice(rows, page, size));
        JsonObject r = response("200", "Success");
        r.add("get_leavelistmodel", model);
        return r;
    }

    private JsonObject leaveDetails(JsonObject f) {
        JsonObject l = find(arr(user, "leaves"), field(f, "leave_id"), "_id");
        if (l == null) return response("216", "Leave not found");
        JsonObject d = new JsonObject();
        d.addProperty("leave_id", field(l, "_id"));
        for (String k : new String[]{"from_date", "to_date", "reason", "status", "leave_type", "comment", "doc", "session", "path", "file", "created"})
            d.addProperty(k, field(l, k));
        JsonObject r = response("200", "Success");
        r.add("Results", d);
        return r;
    }

    private JsonObject saveLeave(Req q, boolean edit) {
        JsonObject f = q.f;
        String invalid = edit ? "211" : "210";
        if (!edit && !field(user, "leave").equals("1")) return response("216", "Leave is not enabled for this user");
        JsonObject l = edit ? find(arr(user, "leaves"), field(f, "leave_id"), "_id") : new JsonObject();
        if (l == null) return response("219", "Leave not found");
        if (edit && !field(l, "status").equals("5")) return response("228", "Only a pending leave can be edited");
        for (String k : new String[]{"from_date", "to_date", "leave_type", "reason"})
            if (field(f, k).trim().isEmpty()) return response(invalid, k + " is required");
        Date from = parse(field(f, "from_date")), to = parse(field(f, "to_date"));
        String type = field(f, "leave_type"), session = field(f, "session");
        if (from == null || to == null) return response(invalid, "Dates must be dd-MM-yyyy");
        boolean half = type.equalsIgnoreCase("Half Day");
        if (!half && !type.equalsIgnoreCase("Full Day")) return response(invalid, "leave_type must be Full Day or Half Day");
        if (half && (!from.equals(to) || !(session.equalsIgnoreCase("Forenoon") || session.equalsIgnoreCase("Afternoon"))))
            return response(invalid, "A half day needs one date and a Forenoon or Afternoon session");
        if (from.after(to)) return response(edit ? "218" : "215", "From date is after to date");
        for (JsonObject o : objs(arr(user, "leaves"))) {
            Date a = parse(field(o, "from_date")), b = parse(field(o, "to_date"));
            boolean live = field(o, "status").equals("5") || field(o, "status").equals("3");
            if (live && o != l && a != null && b != null && !from.after(b) && !to.before(a))
                return response(edit ? "229" : "217", "A leave is already applied for these dates");
        }
        if (q.file != null && q.file.length > 5 * 1024 * 1024) return response(invalid, "The attachment is larger than 5 MB");
        if (edit && field(f, "file_status").equals("true") && q.file == null) return response("211", "The new attachment is missing");
        if (!edit) {
            l.addProperty("_id", id());
            l.addProperty("status", "5");
            l.addProperty("comment", "");
            l.addProperty("created", now());
            detach(l);
            arr(user, "leaves").add(l);
        }
        l.addProperty("from_date", fmt(from));
        l.addProperty("to_date", fmt(to));
        l.addProperty("leave_type", half ? "Half Day" : "Full Day");
        l.addProperty("session", half ? session : "");
        l.addProperty("reason", field(f, "reason"));
        l.addProperty("datetime", field(f, "datetime"));
        if (q.file != null) attach(l, q);
        else if (field(f, "file_status").equals("false")) detach(l);
        JsonObject r = response("200", edit ? "Leave edited" : "Leave added");
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return r;
    }

    // ---- availability chart

    private String chart(JsonObject f, boolean car) {
        JsonObject p = find(arr(org, "projects"), field(f, "project_id"), "_id");
        if (p == null) return html("Not found", "<p>No such project</p>");
        Set<String> sold = new HashSet<>();
        for (JsonObject u : objs(arr(org, "users")))
            for (JsonObject sale : objs(arr(u, "sales")))
                for (String k : car ? new String[]{"parking_id", "parking_name", "parking_slot"} : new String[]{"flat_id", "flat_name"})
                    for (String v : field(sale, k).split(",")) sold.add(v.trim());
        StringBuilder rows = new StringBuilder();
        int free = 0, taken = 0;
        for (JsonObject b : objs(arr(p, car ? "car_blocks" : "blocks"))) {
            boolean isSold = sold.contains(field(b, "_id")) || !field(b, "status").isEmpty();
            if (isSold) taken++;
            else free++;
            rows.append("<tr class=\"").append(isSold ? "sold" : "free").append("\"><td>").append(esc(field(b, "block_name")));
            if (!car) rows.append("</td><td>").append(esc(b.has("flat_type") && b.get("flat_type").isJsonObject()
                    ? field(b.getAsJsonObject("flat_type"), "block_name") : "")).append("</td><td>").append(esc(field(b, "square_feet")));
            rows.append("</td><td>").append(isSold ? "Sold" : "Available").append("</td></tr>");
        }
        return html(esc(field(p, "name")), "<h3>" + esc(field(p, "name")) + (car ? " - Car parking" : " - Flats") + "</h3><p>Available: "
                + free + " &middot; Sold: " + taken + "</p><table><tr><th>" + (car ? "Slot" : "Flat</th><th>Type</th><th>Sq. ft")
                + "</th><th>Status</th></tr>" + rows + "</table>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title><style>body{font-family:sans-serif}table{border-collapse:collapse;width:100%}td,th{border:1px solid #ccc;"
                + "padding:6px}.sold{background:#f8d7da}.free{background:#d4edda}</style></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- helpers

    private static JsonObject response(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("response_code", code);
        r.addProperty("response_string", msg);
        return r;
    }

    private static JsonObject list(String key, List<JsonObject> rows) {
        JsonObject r = response("200", "Success");
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        r.add(key, a);
        return r;
    }

    /** {response_code, key:{data, per_page, last_page}} for page/pageSize of f; 216 when there are no rows. */
    private static JsonObject paged(String key, List<JsonObject> rows, JsonObject f) {
        if (rows.isEmpty()) return response("216", "No data found");
        int size = Math.max(1, toInt(field(f, "pageSize"), 10)), page = Math.max(1, toInt(field(f, "page"), 1));
        JsonObject inner = new JsonObject();
        inner.add("data", slice(rows, page, size));
        inner.addProperty("per_page", String.valueOf(size));
        inner.addProperty("current_page", page);
        inner.addProperty("last_page", (rows.size() + size - 1) / size);
        JsonObject r = response("200", "Success");
        r.add(key, inner);
        return r;
    }

    private static JsonArray slice(List<JsonObject> rows, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) a.add(rows.get(i));
        return a;
    }

    private static void sort(List<JsonObject> rows, final String dateKey, final boolean newestFirst) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                Date x = parse(field(a, dateKey)), y = parse(field(b, dateKey));
                int c = Long.compare(x == null ? 0 : x.getTime(), y == null ? 0 : y.getTime());
                return newestFirst ? -c : c;
            }
        });
    }

    private void keep(String list, JsonObject f) {
        JsonObject o = f.deepCopy();
        o.addProperty("received", now());
        arr(user, list).add(o);
    }

    private JsonObject stamp(JsonObject rec) {
        rec.addProperty("~seq", ++seq);
        rec.addProperty("~origin", field(dev, "device_unique_id"));
        return rec;
    }

    private void attach(JsonObject rec, Req q) {
        String name = id() + "_" + (q.fileName == null || q.fileName.isEmpty() ? "file" : q.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, q.file);
        rec.addProperty("doc", "true");
        rec.addProperty("path", q.base + "files/" + name);
        rec.addProperty("file", name);
    }

    private static void detach(JsonObject rec) {
        rec.addProperty("doc", "false");
        rec.addProperty("path", "");
        rec.addProperty("file", "");
    }

    private String id() {
        return String.valueOf(++ids);
    }

    static String field(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!field(o, k).isEmpty()) return field(o, k);
        return "";
    }

    /** First plain value in an array of strings or of objects (e.g. phones:[{"phone":"…"}]). */
    private static String firstValue(JsonElement e) {
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) return "";
        JsonElement x = e.getAsJsonArray().get(0);
        if (x.isJsonPrimitive()) return x.getAsString();
        if (x.isJsonObject())
            for (Map.Entry<String, JsonElement> v : x.getAsJsonObject().entrySet())
                if (v.getValue().isJsonPrimitive()) return v.getValue().getAsString();
        return "";
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(JsonArray a, String value, String... keys) {
        if (value.isEmpty()) return null;
        for (JsonObject o : objs(a)) for (String k : keys) if (field(o, k).equals(value)) return o;
        return null;
    }

    /** Activities and notes as the app's downloads store them: update_status "online" unless set; an activity's
     *  "created" is "date~time" (split there into its date and time columns). */
    private static List<JsonObject> synced(List<JsonObject> rows) {
        for (JsonObject a : rows) {
            if (field(a, "update_status").isEmpty()) a.addProperty("update_status", "online");
            if (!field(a, "date").isEmpty()) a.addProperty("created", field(a, "date") + "~" + field(a, "time"));
        }
        return rows;
    }

    /** Notes with their datetime as the app's screens read an online note's: yyyy-MM-dd HH:mm:ss. */
    private static List<JsonObject> notes(List<JsonObject> rows) {
        for (JsonObject n : rows) if (parse(field(n, "datetime")) != null) n.addProperty("datetime", fmt(parse(field(n, "datetime"))));
        return rows;
    }

    /** Copy without the hidden "~" keys. */
    private static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("~")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static String filter(String v) {
        String n = norm(v);
        return n.equals("all") || n.equals("leadstage") || n.equals("leadstatus") ? "" : n;
    }

    private static String norm(String v) {
        return v.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    private static boolean zero(String v) {
        BigDecimal n = num(v);
        return n == null || n.signum() == 0;
    }

    private static BigDecimal num(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String plain(BigDecimal v) {
        return v == null || v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private static int toInt(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** When an activity is due: its date + time ("dd-MM-yyyy" + "hh:mm a"), else its datetime or date. */
    private static Date when(JsonObject a) {
        Date d = parse(field(a, "date") + " " + field(a, "time"));
        return d != null ? d : parse(first(a, "datetime", "date"));
    }

    static Date parse(String v) {
        for (String p : FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(v.trim(), pos);
            if (d != null && pos.getIndex() == v.trim().length()) return d;
        }
        return null;
    }

    private static String fmt(Date d) {
        return new SimpleDateFormat(FORMATS[0], Locale.US).format(d);
    }

    private static String now() {
        return fmt(new Date());
    }

    private static Calendar cal(Date d) {
        if (d == null) return null;
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(d);
        return c;
    }

    /** Midnight at the start of d's day plus the given number of days. */
    private static Date day(Date d, int plus) {
        Calendar c = cal(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, plus);
        return c.getTime();
    }

    /** Same year and same value of field (DAY_OF_YEAR, WEEK_OF_YEAR or MONTH). */
    private static boolean same(Date a, Date b, int field) {
        Calendar x = cal(a), y = cal(b);
        if (field == Calendar.WEEK_OF_YEAR) return !a.before(day(b, 2 - weekday(y))) && a.before(day(b, 9 - weekday(y)));
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(field) == y.get(field);
    }

    private static int weekday(Calendar c) {
        int d = c.get(Calendar.DAY_OF_WEEK); // SUNDAY=1 .. SATURDAY=7; Monday-based: Monday=2
        return d == Calendar.SUNDAY ? 8 : d;
    }
}
