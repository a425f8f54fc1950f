package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;

/**
 * The server replacement's answers, one method per path family (the part of the path before
 * the last slash), each computed from the request and the Bank's state. Field names are those
 * of the app's request and response classes (app.payment.model, com.dalneTor...response).
 * The other families are answered by Routes.
 */
public final class Handlers {
    /** The minutes an OTP (and the token handed with it) stays valid: the app's resend countdown. */
    public static final int OTP_MINUTES = 3;
    public final Bank bank;
    public final Bank.Customer customer;
    public final String deviceId;

    public Handlers(Bank bank, Bank.Customer customer, String deviceId) {
        this.bank = bank;
        this.customer = customer;
        this.deviceId = deviceId;
    }

    public Object answer(String path, JsonObject request) {
        String family = path.substring(0, path.indexOf('/'));
        String action = path.substring(path.indexOf('/') + 1);
        switch (family) {
            case "AppStarts":
                // The app reports whether the device is rooted; the server turns a rooted device away.
                if (request.has("rootedDevice") && request.get("rootedDevice").getAsBoolean()) {
                    throw error("RTDDVCERR", "This app can't be used on a rooted device");
                }
                return appStart();
            case "Login":
            case "Registrations":
                return login(action, request);
            case "FundTransfers":
                if (action.startsWith("FTStep") || action.startsWith("ScheduledFTStep") || action.startsWith("TransactionStatus") || action.equals("TransactionList")) {
                    return transfers(action, request);
                }
                break;
            case "RuleBasedSavings":
                if (action.equals("GetSavingsAccountBalance")) return balance(request);
                break;
        }
        return new Routes(this).answer(path, request);
    }

    // ---- app start -------------------------------------------------------------------------

    public JsonObject appStart() {
        JsonObject data = new JsonObject();
        JsonArray languages = new JsonArray();
        languages.add(object("languageId", "1", "languageCode", "en", "languageName", "English"));
        languages.add(object("languageId", "2", "languageCode", "fr", "languageName", "Français"));
        languages.add(object("languageId", "3", "languageCode", "mfr", "languageName", "Kreol Morisien"));
        data.add("languages", languages);
        data.add("appStart", object("appStartId", 1, "platform", "Android", "apiVer", "1", "storeVersion", "1.0",
                "isForceUpdate", false, "isDisabled", false, "isActive", true));
        JsonObject settings = object("currentServerDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()), "languageId", "1", "amountMaxLimit", 100000.0);
        // The app demo (feature 126) opens this link in the browser.
        settings.addProperty("appDemoLink", System.getProperty("pop.baseUrl", "http://127.0.0.1:8089/") + "demo");
        if (deviceId != null) {
            // The 3DES keys for the MPIN travel encrypted with the device id and the package value.
            JsonObject keys = object("TripleDESKey", bank.tripleDesKey, "TripleDESIV", bank.tripleDesIv, "MPINBreakCount", 3);
            settings.addProperty("keys", Bank.tripleDes(Cipher.ENCRYPT_MODE, keys.toString(), deviceId, bank.packageValue));
        }
        data.add("appSettingsData", settings);
        JsonArray limits = new JsonArray();
        limits.add(object("transactionTypeCode", "FT", "perTransferLimit", 100000.0));
        // The codes the transfer screens read their limit under (send, self, split, pay to contact, request), and bills.
        for (String code : new String[]{"SMA", "SLF", "SPT", "PTC", "SAP"}) limits.add(object("transactionTypeCode", code, "perTransferLimit", 10000.0));
        limits.add(object("transactionTypeCode", "BIL", "perTransferLimit", 5000.0));
        data.add("transactionTypeLimits", limits);
        return data;
    }

    // ---- registration, OTP, MPIN and login ---------------------------------------------------

    public Object login(String action, JsonObject request) {
        switch (action) {
            case "Step1": {
                // Registration: the new customer's details open a registration session; the
                // customer is kept once the MPIN is set (Step4).
                String mobileNo = required(request, "mobileNo");
                if (bank.customers.containsKey(mobileNo)) throw error("GNLERR", "This mobile number is already registered");
                Bank.Customer joining = new Bank.Customer();
                joining.id = bank.nextId++;
                joining.mobileNo = mobileNo;
                joining.firstName = str(request, "firstName") != null ? str(request, "firstName") : String.valueOf(str(request, "name"));
                joining.lastName = str(request, "lastName") != null ? str(request, "lastName") : "";
                joining.email = str(request, "emailId");
                joining.deviceToken = bank.randomText(16);
                joining.kycStatus = "PENDING";
                Routes.merge(joining.profile, request);
                return sessionInfo(joining);
            }
            case "Step2": {
                // The bank account to link: its OTP goes to the customer's phone.
                Bank.Customer joining = session();
                Routes.merge(joining.profile, request);
                return otpToken(bank.newPending(joining, action, request), null);
            }
            case "Step3": {
                Bank.Pending step = checkOtp(request);
                bank.pending.remove(step.refCode);
                if (request.has("bank")) step.customer.profile.add("bank", request.get("bank"));
                return sessionInfo(step.customer);
            }
            case "Step4": {
                Bank.Customer joining = session();
                joining.mpin = newMpin(request);
                if (!bank.customers.containsKey(joining.mobileNo)) {
                    bank.customers.put(joining.mobileNo, joining);
                    joining.accounts.add(new Bank.Account(bank.nextId++, 1, "000" + (100000000 + bank.nextId), "MUR", 0.0));
                    joining.accounts.get(0).isDefault = true;
                }
                return profile(joining, true);
            }
            case "ForgotMPINStep1": {
                String mobileNo = required(request, "mobileNo");
                Bank.Customer known = bank.customers.get(mobileNo);
                if (known == null) throw error("GNLERR", "No customer with this mobile number");
                return otpToken(bank.newPending(known, action, request), null);
            }
            case "ByLoginStep1": {
                Bank.Customer known = customerByMobile(request);
                checkMpin(known, request.has("mPIN") ? str(request, "mPIN") : str(request, "MPIN"));
                return otpToken(bank.newPending(known, action, request), null);
            }
            case "ByLoginStep2":
            case "ForgotMPINStep2": {
                Bank.Pending step = checkOtp(request);
                if (action.equals("ByLoginStep2")) {
                    bank.pending.remove(step.refCode);
                    step.customer.deviceToken = bank.randomText(16);
                    return profile(step.customer, true);
                }
                return otpToken(step, null);
            }
            case "ForgotMPINStep3": {
                // The app sends the new MPIN (MpinSetup: no refCode) under the session that step 2's answer opened.
                Bank.Customer known = request.has("refCode") ? pending(request).customer : session();
                known.mpin = newMpin(request);
                known.mpinExpired = false;
                bank.pending.values().removeIf(p -> p.customer == known && p.purpose.startsWith("ForgotMPIN"));
                // The app reads the answer as the customer's profile.
                return profile(known, true);
            }
            case "LoginByMPIN": {
                Bank.Customer known = customerByMobile(request);
                if (!known.deviceToken.equals(str(request, "deviceToken"))) throw error("GNLERR", "This device is not registered, please log in with OTP");
                checkMpin(known, request.has("mPIN") ? str(request, "mPIN") : str(request, "MPIN"));
                return profile(known, true);
            }
            case "LoginByFP": {
                Bank.Customer known = customerByMobile(request);
                if (!known.fingerprint || !known.fpDeviceToken.equals(str(request, "fpDeviceToken"))) throw error("GNLERR", "Fingerprint login is not set up on this device");
                return profile(known, true);
            }
            case "ResendOTP": {
                Bank.Pending step = pending(request);
                step.otp = bank.newOtp();
                System.out.println("OTP for " + step.refCode + ": " + step.otp);
                return otpToken(step, null);
            }
            case "ValidateMPIN": {
                checkMpin(session(), str(request, "oldMPIN"));
                return otpToken(bank.newPending(customer, action, request), null);
            }
            case "ChangeMPIN":
            case "ChangeMPINForExpirePIN": {
                // The expired MPIN's change sends the MPINs nested under mPIN (OtpPinVerification).
                if (request.has("mPIN") && request.get("mPIN").isJsonObject()) Routes.merge(request, request.getAsJsonObject("mPIN"));
                // After ValidateMPIN the change comes with that step's OTP; else with the old MPIN.
                if (request.has("otpNumber")) {
                    Bank.Pending step = checkOtp(request);
                    bank.pending.remove(step.refCode);
                    if (step.request.has("newMPIN") && !request.has("newMPIN")) Routes.merge(request, step.request);
                } else {
                    checkMpin(session(), str(request, "oldMPIN"));
                }
                session().mpin = newMpin(request);
                session().mpinExpired = false;
                return message("Your MPIN has been changed");
            }
            case "DeregisterCustomer": {
                bank.customers.remove(session().mobileNo);
                bank.sessions.values().removeIf(c -> c == customer);
                return message("You are deregistered");
            }
            case "ValidateReferralCode": {
                String code = required(request, "referralCode");
                for (Bank.Customer c : bank.customers.values()) {
                    if (code.equals("REF" + c.id)) return message("Referral code is valid");
                }
                throw error("GNLERR", "Invalid referral code");
            }
            default:
                return new Routes(this).answer((action.equals("GetDeregisterAnswers") ? "Registrations/" : "Login/") + action, request);
        }
    }

    public JsonObject profile(Bank.Customer c, boolean withSession) {
        JsonObject profile = c.profile.deepCopy();
        profile.addProperty("customerId", c.id);
        profile.addProperty("mobileNo", c.mobileNo);
        profile.addProperty("firstName", c.firstName);
        profile.addProperty("lastName", c.lastName);
        profile.addProperty("name", c.firstName + " " + c.lastName);
        profile.addProperty("kycStatus", c.kycStatus);
        // Whether the customer still owes the KYC documents (PENDING) or has sent them.
        profile.addProperty("customerAuthStatus", c.kycStatus);
        profile.addProperty("deviceToken", c.deviceToken);
        profile.addProperty("isFPLogin", c.fingerprint);
        // The login answers say when the MPIN has expired: the app has it changed before going on.
        profile.addProperty("isMPINExpired", c.mpinExpired);
        profile.addProperty("fpDeviceToken", c.fpDeviceToken);
        // A customer whose record says referralCode null has none (not in the referral scheme).
        if (!c.profile.has("referralCode")) profile.addProperty("referralCode", "REF" + c.id);
        profile.addProperty("authorized", true);
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : c.accounts) accounts.add(account(a));
        // Each account names its bank and the bank's logo (the send form's account choice reads the logo).
        for (JsonElement a : accounts) for (JsonObject b : bank.catalog("banks")) {
            if (str(b, "value").equals(str(a.getAsJsonObject(), "bankId"))) {
                a.getAsJsonObject().addProperty("bankName", str(b, "text"));
                a.getAsJsonObject().addProperty("bankLogoPath", str(b, "imagePath"));
            }
        }
        // The primary account's QR code is the owner's mobile number, which the merchant/QR paths
        // read as this customer.
        for (JsonElement a : accounts) if (a.getAsJsonObject().get("isDefault").getAsBoolean()) a.getAsJsonObject().addProperty("qrCode", c.mobileNo);
        profile.add("customerAccounts", accounts);
        if (withSession) profile.add("authToken", object("token", bank.newSession(c), "sessionId", "S" + bank.nextId++, "expiry", OTP_MINUTES));
        return profile;
    }

    /** A new session for the customer, as SessionInfo (token, sessionId, expiry in minutes). */
    public JsonObject sessionInfo(Bank.Customer c) {
        return object("token", bank.newSession(c), "sessionId", "S" + bank.nextId++, "expiry", OTP_MINUTES);
    }

    public JsonObject otpToken(Bank.Pending step, String token) {
        System.out.println("OTP for " + step.refCode + ": " + step.otp);
        JsonObject otp = object("refCode", step.refCode);
        if (step.customer != null) otp.add("tokenData", object("token", bank.newSession(step.customer), "sessionId", step.refCode, "expiry", OTP_MINUTES));
        return otp;
    }

    // ---- transfers ---------------------------------------------------------------------------

    public Object transfers(String action, JsonObject request) {
        Bank.Customer me = session();
        switch (action) {
            case "FTStep1":
            case "ScheduledFTStep1":
            case "InitiateUPIQRRequest":
            case "UPITransaction": {
                double amount = request.has("transactionAmount") ? request.get("transactionAmount").getAsDouble() : 0;
                if (amount <= 0) throw error("GNLERR", "transactionAmount is required");
                Bank.Account from = ownAccount(me, request);
                if (!action.startsWith("Scheduled") && from.balance < amount) throw error("GNLERR", "Insufficient balance");
                Bank.Pending step = bank.newPending(me, action, request);
                return object("transactionNumber", step.transactionNumber, "refCode", step.refCode, "isValid", true, "authType", "MPIN");
            }
            case "FTStep2":
            case "ScheduledFTStep2": {
                Bank.Pending step = pending(request);
                JsonObject check = request.has("preValidationModel") ? request.getAsJsonObject("preValidationModel") : new JsonObject();
                String type = str(check, "validationType");
                // NOAUTH: the app goes on to step 2 with no check of its own (its step-1 answer
                // or its screens decide), so no MPIN is asked; OTP and MPIN are checked.
                if ("OTP".equals(type)) {
                    if (!step.otp.equals(str(check, "otpNumber"))) throw error("OTPINV", "The OTP is not correct");
                } else if (!"NOAUTH".equals(type)) {
                    checkMpin(me, str(check, "key"));
                }
                // The receiving bank is asked when the money moves: one that is offline (its row in the
                // bank list) does not answer in time, and the step waits for the app to try again.
                JsonObject to = step.request.has("creditorInformation") ? step.request.getAsJsonObject("creditorInformation") : new JsonObject();
                JsonObject toBank = Routes.findIn(bank.catalog("banks"), "value", str(to, "creditorBankId"));
                if (action.equals("FTStep2") && toBank != null && toBank.has("offline")) throw error("TIMEOUTERR", "The receiving bank did not answer in time");
                bank.pending.remove(step.refCode);
                if (action.startsWith("Scheduled")) {
                    // Kept as the ScheduledTransaction that PelsaRio lists (upcoming until run).
                    JsonObject asked = step.request;
                    JsonObject creditor = asked.has("creditorInformation") ? asked.getAsJsonObject("creditorInformation") : new JsonObject();
                    long id = bank.nextId++;
                    JsonObject scheduled = object("scheduledTransactionId", id, "repeatDailyTransactionId", id,
                            "scheduledTransactionNumber", step.transactionNumber, "transactionNumber", step.transactionNumber,
                            "transactionDate", str(asked, "startDate"), "creditorName", str(creditor, "creditorName"),
                            "transactionAmount", asked.get("transactionAmount").getAsDouble(), "transactionCurrency", str(asked, "transactionCurrency"),
                            "debitRemarks", str(asked, "debitRemarks"), "creditRemarks", str(asked, "creditRemarks"),
                            "debitorAccountNumber", ownAccount(me, asked).number, "isReccuring", "RECU".equals(str(asked, "paymentType")),
                            "frequency", str(asked, "frequency"), "recurrence", str(asked, "recurrence"), "status", "Scheduled");
                    me.records("Scheduled").add(scheduled);
                    return object("status", "Success", "message", object("message", "Transfer scheduled"), "referenceNumber", step.transactionNumber,
                            "transactionDate", now(), "rtpTransaction", false, "murAmount", scheduled.get("transactionAmount").getAsDouble(),
                            "sentTo", str(creditor, "creditorName"), "fromAccountNo", str(scheduled, "debitorAccountNumber"), "description", str(asked, "debitRemarks"));
                }
                return move(me, step);
            }
            case "TransactionList": {
                // The customer's own transactions in the date window, newest first, with their side
                // (crDr) and business type; a status narrows them.
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject t : me.records("Transactions")) {
                    if (!inWindow(t, request) || (str(request, "status") != null && !str(request, "status").equals(str(t, "status")))) continue;
                    if ("Biller".equals(str(request, "HistoryType")) && !"B".equals(str(t, "toType"))) continue;
                    JsonObject mine = t.deepCopy();
                    boolean debited = false;
                    for (Bank.Account a : me.accounts) debited |= a.number.equals(str(t, "debitorAccountNumber"));
                    mine.addProperty("crDr", debited ? "Debited" : "Credited");
                    mine.addProperty("isCredit", !debited);
                    if (!mine.has("businessTypeId")) mine.addProperty("businessTypeId", "B".equals(str(t, "toType")) ? 4 : 3);
                    all.add(0, mine);
                }
                return page(all, request, "resultList");
            }
            default: {
                // TransactionStatus: the transaction an RTP payment started (rtpTransactionId), or
                // one named by its number, answered as TransactionDetails.
                String number = null;
                for (String field : new String[]{"rtpTransactionId", "transactionNumber", "referenceNumber", "id"}) {
                    if (number == null) number = str(request, field);
                }
                for (JsonObject t : me.records("Transactions")) {
                    if (String.valueOf(number).equals(str(t, "transactionNumber")) || String.valueOf(number).equals(str(t, "dailyTransactionId"))) {
                        return object("status", str(t, "status"), "murAmount", t.get("transactionAmount").getAsDouble(),
                                "sentTo", str(t, "creditorName"), "fromAccountNo", str(t, "debitorAccountNumber"), "toAccountNo", str(t, "creditorAccountNumber"),
                                "referenceNumber", str(t, "transactionNumber"), "transactionDate", str(t, "transactionDate"),
                                "description", str(t, "debitRemarks"), "rtpTransaction", false, "message", object("message", "Transaction successful"));
                    }
                }
                throw error("GNLERR", "No such transaction");
            }
        }
    }

    /** Moves the money of a confirmed transfer and records it for both sides. */
    public JsonObject move(Bank.Customer me, Bank.Pending step) {
        JsonObject request = step.request;
        double amount = request.get("transactionAmount").getAsDouble();
        // An instant offer (offerId) is taken off what the payer pays, by ValidateOffer's rule.
        JsonObject offer = Routes.findIn(bank.catalog("offers"), "offerId", str(request, "offerId"));
        if (offer != null && "Instant".equals(str(offer, "offerMode")) && amount >= offer.get("minimumTrnAmount").getAsDouble()) {
            amount -= Math.min(amount * offer.get("discountPercentage").getAsDouble() / 100, offer.get("discountUptoAmount").getAsDouble());
        }
        Bank.Account from = ownAccount(me, request);
        if (from.balance < amount) throw error("GNLERR", "Insufficient balance");
        JsonObject creditor = request.has("creditorInformation") ? request.getAsJsonObject("creditorInformation") : new JsonObject();
        String toNumber = creditor.has("creditorAccountNumber") ? str(creditor, "creditorAccountNumber") : str(creditor, "providerAccountNumber");
        for (Bank.Customer other : bank.customers.values()) {
            // Sent to a customer by id (toType "C") without an account number: their first account.
            boolean named = "C".equals(str(request, "toType")) && String.valueOf(other.id).equals(str(request, "toId"));
            if (toNumber == null && named && !other.accounts.isEmpty()) toNumber = other.accounts.get(0).number;
        }
        // A receiving account here that its bank has blocked takes no money.
        for (Bank.Customer other : bank.customers.values()) for (Bank.Account to : other.accounts) {
            if (to.number.equals(toNumber) && to.bankDisabled) throw error("GNLERR", "The receiving account is blocked");
        }
        from.balance -= amount;
        JsonObject transaction = object("dailyTransactionId", bank.nextId++, "transactionNumber", step.transactionNumber,
                "transactionTypeCode", str(request, "transactionTypeCode"), "transactionDate", now(),
                "transactionAmount", amount, "murAmount", amount, "status", "Success",
                "debitorName", me.firstName + " " + me.lastName, "debitorAccountNumber", from.number,
                "creditorName", str(creditor, "creditorName"), "creditorAccountNumber", toNumber,
                "debitRemarks", str(request, "debitRemarks"), "toType", str(request, "toType"));
        me.records("Transactions").add(transaction);
        // A payee paid now shows among the recent payees (BeneficiaryList).
        JsonObject payee = Routes.findIn(me.records("payees"), "accountNo", toNumber);
        if (payee != null) payee.addProperty("recentlyUsed", true);
        notify(me, "Money sent", "You sent MUR " + amount + " to " + toNumber);
        settle(me, request, amount, transaction);
        for (Bank.Customer other : bank.customers.values()) {
            for (Bank.Account to : other.accounts) {
                if (to.number.equals(toNumber)) {
                    to.balance += amount;
                    if (other != me) other.records("Transactions").add(transaction);
                    if (other != me) notify(other, "Money received", "You received MUR " + amount + " from " + me.firstName + " " + me.lastName);
                }
            }
        }
        return object("status", "Success", "message", object("message", "Transaction successful"), "murAmount", amount, "sentTo", str(creditor, "creditorName"),
                "rtpTransaction", false,
                "fromAccountNo", from.number, "toAccountNo", toNumber, "transactionDate", now(),
                "referenceNumber", step.transactionNumber, "description", str(request, "debitRemarks"));
    }

    /**
     * What a payment is for: a smart goal's deposit, a money request that is paid, or a bill
     * (toType "B", toId the bill payer id) whose amount due is then paid.
     */
    public void settle(Bank.Customer me, JsonObject request, double amount, JsonObject transaction) {
        // A payment into a smart goal names the goal in param2 (smartGoalId in older requests).
        String goalId = str(request, "param2") != null ? str(request, "param2") : str(request, "smartGoalId");
        JsonObject goal = Routes.findIn(me.records("goals"), "custSmartGoalId", goalId);
        if (goal != null) {
            goal.addProperty("savedAmt", goal.get("savedAmt").getAsDouble() + amount);
            goal.addProperty("isGoalAchieved", goal.get("savedAmt").getAsDouble() >= goal.get("goalAmt").getAsDouble());
            // In the goal's own list (SmartGoalTransactionList) a deposit is a credit.
            JsonObject deposit = transaction.deepCopy();
            deposit.addProperty("isCredit", true);
            deposit.addProperty("custSmartGoalId", goal.get("custSmartGoalId").getAsLong());
            me.records("goalTransactions").add(deposit);
        }
        // A money request that is paid: its id (a request's payment names it in param2).
        String requestId = str(request, "splitAndRequestMoneyCustomerId") != null ? str(request, "splitAndRequestMoneyCustomerId") : str(request, "param2");
        for (Bank.Customer c : bank.customers.values()) {
            for (String kind : new String[]{"sentRequests", "receivedRequests", "splitMembers"}) {
                JsonObject asked = Routes.findIn(c.records(kind), "splitAndRequestMoneyCustomerId", requestId);
                // A paid request is COMPLETED, the status the request and split screens show as paid.
                if (asked != null) asked.addProperty("status", "COMPLETED");
            }
        }
        if ("B".equals(str(request, "toType")) || "Biller".equals(str(request, "toType"))) {
            JsonObject bill = Routes.findIn(me.records("bills"), "billPayerId", str(request, "toId"));
            if (bill != null) {
                bill.addProperty("amountDue", Math.max(0, bill.get("amountDue").getAsDouble() - amount));
                bill.addProperty("lastPaidOn", now());
            }
        }
    }

    /** A push message in the customer's notification list (PushMessage fields). */
    public void notify(Bank.Customer c, String title, String body) {
        c.records("notifications").add(0, object("pushMessageId", bank.nextId++, "pushMessageTitle", title, "pushMessageBody", body,
                "crd", now(), "isRead", false));
    }

    public JsonObject balance(JsonObject request) {
        Bank.Customer me = session();
        // A saving rule's own account holds what its rule saved (ruleTransactions of its type).
        JsonObject rule = Routes.findIn(me.records("rule"), "savingAccountId", str(request, "id"));
        if (rule != null) {
            double saved = 0;
            for (JsonObject t : me.records("ruleTransactions")) if (str(t, "goalType").equalsIgnoreCase(str(rule, "refType"))) saved += t.get("savingAmount").getAsDouble();
            return object("savingAccountDetails", object("savingAccountNumber", String.format("0008%08d", rule.get("savingAccountId").getAsLong()), "bankId", 1,
                    "accountId", rule.get("savingAccountId").getAsLong(), "isActive", rule.get("isActive").getAsBoolean()), "balanceAmount", object("currency", "MUR", "value", saved));
        }
        Bank.Account account = null;
        for (Bank.Account a : me.accounts) {
            if (!request.has("id") || request.get("id").getAsLong() == a.id) {
                account = a;
                break;
            }
        }
        if (account == null) throw error("GNLERR", "No such account");
        JsonObject summary = new JsonObject();
        summary.add("savingAccountDetails", object("savingAccountNumber", account.number, "bankId", account.bankId,
                "accountId", account.id, "isActive", true));
        summary.add("balanceAmount", object("currency", account.currency, "value", account.balance));
        return summary;
    }

    // ---- shared ------------------------------------------------------------------------------

    public JsonObject page(List<JsonObject> all, JsonObject request, String listName) {
        int pageNo = request.has("pageNo") ? Math.max(1, request.get("pageNo").getAsInt()) : 1;
        int rows = request.has("rowsPerPage") ? Math.max(1, request.get("rowsPerPage").getAsInt()) : 20;
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * rows; i < Math.min(all.size(), pageNo * rows); i++) items.add(all.get(i));
        JsonObject page = object("totalCount", all.size(), "pageNo", pageNo, "rowsPerPage", rows);
        page.add(listName, items);
        return page;
    }

    public Bank.Customer session() {
        if (customer == null) throw error("SESEXP", "Your session has expired, please log in again");
        return customer;
    }

    public Bank.Customer customerByMobile(JsonObject request) {
        Bank.Customer known = bank.customers.get(required(request, "mobileNo"));
        if (known == null) throw error("GNLERR", "No customer with this mobile number");
        return known;
    }

    public Bank.Account ownAccount(Bank.Customer me, JsonObject request) {
        JsonObject debitor = request.has("debitorInformation") ? request.getAsJsonObject("debitorInformation") : new JsonObject();
        String number = str(debitor, "debitorAccountNumber");
        for (Bank.Account a : me.accounts) {
            if (number == null ? a == me.accounts.get(0) : a.number.equals(number)) return a;
        }
        throw error("GNLERR", "The debit account is not yours");
    }

    public void checkMpin(Bank.Customer c, String encrypted) {
        if (encrypted == null) throw error("GNLERR", "MPIN is required");
        if (!c.mpin.equals(bank.decryptMpin(encrypted))) throw error("MPININV", "The MPIN is not correct");
    }

    public String newMpin(JsonObject request) {
        String mpin = bank.decryptMpin(request.has("newMPIN") ? str(request, "newMPIN") : required(request, "mPIN"));
        String confirm = bank.decryptMpin(request.has("confirmNewMPIN") ? str(request, "confirmNewMPIN") : required(request, "confirmMPIN"));
        if (mpin == null || !mpin.equals(confirm)) throw error("GNLERR", "The MPINs do not match");
        return mpin;
    }

    public Bank.Pending pending(JsonObject request) {
        Bank.Pending step = bank.pending.get(required(request, "refCode"));
        if (step == null) throw error("OTPEXP", "This request has expired, please start again");
        return step;
    }

    public Bank.Pending checkOtp(JsonObject request) {
        Bank.Pending step = pending(request);
        if (!step.otp.equals(required(request, "otpNumber"))) throw error("OTPINV", "The OTP is not correct");
        return step;
    }

    public static JsonObject account(Bank.Account a) {
        return object("customerAccountId", a.id, "bankId", a.bankId, "accountNumber", a.number, "isDefault", a.isDefault,
                "currencyType", a.currency, "IsBankDisabled", a.bankDisabled);
    }

    public static JsonObject message(String text) {
        return object("message", text);
    }

    /** Whether a transaction's date lies within the request's fromDate and toDate (all yyyy-MM-dd...). */
    public static boolean inWindow(JsonObject t, JsonObject request) {
        String date = str(t, "transactionDate");
        if (date == null || date.length() < 10) return true;
        String day = date.substring(0, 10);
        String from = str(request, "fromDate"), to = str(request, "toDate");
        return (from == null || from.length() < 10 || day.compareTo(from.substring(0, 10)) >= 0)
                && (to == null || to.length() < 10 || day.compareTo(to.substring(0, 10)) <= 0);
    }

    /** Now, as the app reads every date the server writes (AppUtils.formatDate, formatDateTime...: yyyy-MM-dd'T'HH:mm:ss). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    public static String required(JsonObject request, String field) {
        String value = str(request, field);
        if (value == null || value.isEmpty()) throw error("GNLERR", field + " is required");
        return value;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static PopServer.ApiError error(String status, String message) {
        return new PopServer.ApiError(status.equals("SESEXP") ? 401 : 400, status, message);
    }

    public static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add((String) pairs[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) pairs[i], (Boolean) v);
            else o.addProperty((String) pairs[i], v == null ? null : v.toString());
        }
        return o;
    }
}
