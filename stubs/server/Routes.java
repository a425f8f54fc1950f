/*
 * Answers one request path at a time: answer() switches on the path and each case reads or changes
 * the session customer's records (lists kept per kind, such as "payees", "bills" or "goals") or
 * Bank's shared catalog lists, then returns a JsonObject or JsonArray, or throws the error that
 * Handlers.error builds. New records take their ids from the shared counter bank.nextId, which
 * each store() call and several cases advance. Two-step requests run in order: step1() keeps the
 * first request in bank.pending under a refCode and answers with that refCode and an OTP token,
 * and step2() later looks the refCode up, checks the OTP (or the MPIN when no OTP is sent), drops
 * the pending entry and returns the first request with the second one's fields merged over it. The
 * helpers find() and findIn() differ on a miss: find() throws, while findIn() gives null. deep()
 * looks for a field at any depth of nested objects, so step2() finds an OTP or MPIN even when it
 * sits inside a validation model.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the server replacement: the answers of the paths that Handlers does not write out
 * (everything but app start, registration and login, transfers and balances). Each path answers
 * in the shape of the response class that the app's callback for it decodes (a list, a page, or
 * one object), computed from the customer's records (kept per kind, e.g. "payees") and from the
 * shared lists the app reads (banks, cities, billers, operators...), which Bank seeds.
 * Two-step requests (...Step1 / ...Step2) keep the first step pending until its OTP or MPIN.
 */
public final class Routes {
    public final Handlers h;
    public final Bank bank;

    public Routes(Handlers h) {
        this.h = h;
        this.bank = h.bank;
    }

    public Object answer(String path, JsonObject request) {
        switch (path) {
            // ---- lists that every screen reads, also before login --------------------------
            case "Data/BanksList": return catalog("banks", request, null);
            case "Data/CityList": return catalog("cities", request, null);
            case "Data/CountryList": return catalog("countries", request, null);
            case "Data/OfferCategoriesList": return catalog("offerCategories", request, null);
            case "Data/OperatorList": return catalog("operators", request, null);
            case "Data/RechargePlansList": return catalog("rechargePlans", request, "operatorId");
            case "Data/BillPaymentFeature": {
                // The customer's bills that are due, as PayeeInfo: paid to the biller's account.
                JsonArray due = new JsonArray();
                for (JsonObject bill : session().records("bills")) {
                    if (!bill.has("amountDue") || bill.get("amountDue").getAsDouble() <= 0) continue;
                    JsonObject provider = findIn(bank.catalog("billProviders"), "billerId", Handlers.str(bill, "billerId"));
                    due.add(object("billId", bill.get("billPayerId").getAsLong(), "mipsBillId", bill.get("billPayerId").getAsLong(),
                            "amountDue", bill.get("amountDue").getAsDouble(), "dueDate", Handlers.str(bill, "dueDate"), "billTag", Handlers.str(bill, "billTag"),
                            "providerName", Handlers.str(bill, "providerName"), "fieldValue", Handlers.str(bill, "fieldValue"),
                            "providerLogoPath", provider == null ? null : Handlers.str(provider, "billerLogoPath"),
                            "providerAccountNumber", provider == null ? null : Handlers.str(provider, "providerAccountNumber"),
                            "providerBankId", 1, "transactionTypeCode", "BP", "toType", "B"));
                }
                return due;
            }
            case "Data/GetHelps": return catalog("helps", request, null);
            case "Data/GetBranchATMs": return object("atMs", catalog("atms", request, null), "branches", catalog("branches", request, null));
            case "Data/GetInTouch": return add("feedback", request, "feedbackId", "Thank you, we will get in touch with you soon");
            case "Feedbacks/Create": return add("feedback", request, "feedbackId", "Thank you for your feedback");
            case "Dashboard/List":
                return object("appSettingsDetails", catalog("banners", request, null), "appfeaturesList", catalog("features", request, null),
                        "offerBanners", catalog("offerSections", request, null), "customerAccessFeatures", new JsonArray());

            // ---- autopay ------------------------------------------------------------------
            case "AutoPay/CreateStep1":
            case "AutoPay/EditStep1": {
                // Setting up or changing an autopay is confirmed with an OTP (the app's OTP step).
                JsonObject auth = step1(request, "postAutoPayModel");
                auth.addProperty("authType", "OTP");
                return auth;
            }
            case "AutoPay/CreateStep2":
            case "AutoPay/EditStep2": {
                JsonObject checked = step2(request);
                JsonObject schedule = checked.has("postAutoPayModel") ? checked.getAsJsonObject("postAutoPayModel") : checked;
                JsonObject bill = find("bills", "billPayerId", Handlers.str(schedule, "billPayerId"));
                merge(bill, schedule);
                // The account it is paid from, as the autopay details show it.
                for (Bank.Account a : session().accounts) {
                    if (String.valueOf(a.id).equals(Handlers.str(schedule, "customerAccountId"))) bill.addProperty("fromAccountNo", a.number);
                }
                bill.addProperty("isAutoPay", true);
                bill.addProperty("isActive", true);
                return Handlers.message("Your autopay is set up");
            }
            case "AutoPay/Cancel": {
                JsonObject bill = find("bills", "billPayerId", Handlers.str(request, "id"));
                bill.addProperty("isAutoPay", false);
                return Handlers.message("Your autopay is cancelled");
            }
            case "AutoPay/PauseOrActivate": {
                JsonObject bill = find("bills", "billPayerId", Handlers.str(request, "billPayerId"));
                boolean active = request.has("isActive") && request.get("isActive").getAsBoolean();
                bill.addProperty("isActive", active);
                return Handlers.message(active ? "Your autopay is active again" : "Your autopay is paused");
            }

            // ---- payees -------------------------------------------------------------------
            case "Beneficiaries/ConfirmBeneficiary": {
                JsonObject auth = step1(request, null);
                auth.add("tokenData", auth.getAsJsonObject("otpToken").get("tokenData"));
                auth.addProperty("authType", bank.payeeAuth);
                return auth;
            }
            case "Beneficiaries/AddBeneficiary": {
                // The app sends no refCode here: the ConfirmBeneficiary step of the same payee
                // (its account number) is the one confirmed, so NOAUTH passes only after it.
                if (deep(request, "refCode") == null && deep(request, "accountNo") != null) {
                    for (Bank.Pending p : bank.pending.values()) {
                        if (p.customer == session() && deep(request, "accountNo").equals(deep(p.request, "accountNo"))) request.addProperty("refCode", p.refCode);
                    }
                }
                JsonObject checked = step2(request);
                JsonObject payee = checked.has("beneficiaryDetails") ? checked.getAsJsonObject("beneficiaryDetails") : checked;
                // The payee's account must follow its bank's rule, and be added once.
                String accountNo = Handlers.required(payee, "accountNo");
                JsonObject payeeBank = findIn(bank.catalog("banks"), "value", Handlers.str(payee, "bankId"));
                if (payeeBank != null && !accountNo.matches(Handlers.str(payeeBank, "acNoRegEx"))) throw Handlers.error("GNLERR", "The account number is not valid for this bank");
                if (findIn(session().records("payees"), "accountNo", accountNo) != null) throw Handlers.error("GNLERR", "This payee is already added");
                if (payeeBank != null) payee.addProperty("bankName", Handlers.str(payeeBank, "text"));
                payee.addProperty("isDisabled", false);
                // A payee at another bank than the customer's first account's is verified by a penny drop (MUR 1, offered on the success screen).
                payee.addProperty("pennyDrop", !String.valueOf(session().accounts.get(0).bankId).equals(Handlers.str(payee, "bankId")));
                JsonObject stored = store("payees", payee, "beneficiaryId");
                return object("beneficiaryDetails", stored, "message", Handlers.message("The payee is added"));
            }
            case "Beneficiaries/BeneficiaryList": {
                JsonArray all = list("payees");
                JsonArray recent = new JsonArray();
                for (JsonElement p : all) if (p.getAsJsonObject().has("recentlyUsed")) recent.add(p);
                return object("recentPayeeList", recent, "allPayeeList", all);
            }
            case "Beneficiaries/Edit": {
                // BeneficiaryValidationRequest: the changed payee, confirmed with the MPIN when one is sent.
                if (deep(request, "key") != null) h.checkMpin(session(), deep(request, "key"));
                JsonObject details = request.has("beneficiaryDetails") ? request.getAsJsonObject("beneficiaryDetails") : request;
                JsonObject payee = find("payees", "beneficiaryId", idOf(details, "beneficiaryId"));
                for (Map.Entry<String, JsonElement> e : details.entrySet()) if (!e.getKey().equals("beneficiaryId")) payee.add(e.getKey(), e.getValue());
                return Handlers.message("The payee is changed");
            }
            case "Beneficiaries/Disable": {
                // ValidationRequest: the payee's id in requestByIdFlag, confirmed with the MPIN when one is sent.
                if (deep(request, "key") != null) h.checkMpin(session(), deep(request, "key"));
                String payeeId = Handlers.str(request, "beneficiaryId") != null ? Handlers.str(request, "beneficiaryId") : deep(request, "id");
                if (payeeId == null) throw Handlers.error("GNLERR", "beneficiaryId is required");
                // A payee with a transfer still scheduled to it stays (BENTRXNPEN, which the details screen answers).
                if (findIn(session().records("Scheduled"), "creditorName", Handlers.str(find("payees", "beneficiaryId", payeeId), "name")) != null) {
                    throw Handlers.error("BENTRXNPEN", "This payee has a scheduled transfer pending");
                }
                return remove("payees", "beneficiaryId", payeeId, "The payee is removed");
            }

            // ---- billers and bills --------------------------------------------------------
            case "Billers/GetBillProviders": return catalog("billProviders", request, "billTypeId");
            case "Billers/GetGovernmentQR": return catalog("governmentBillers", request, null);
            case "Billers/GetCustomerBillers": {
                // The customer's billers, of one bill type when the request names it (id).
                JsonArray bills = new JsonArray();
                String type = Handlers.str(request, "id");
                for (JsonObject b : session().records("bills")) if (type == null || type.equals(Handlers.str(b, "billTypeId"))) bills.add(b);
                return bills;
            }
            case "Billers/AddNewBiller": {
                JsonObject bill = request.deepCopy();
                JsonObject provider = findIn(bank.catalog("billProviders"), "billerId", Handlers.str(request, "billerId"));
                if (provider == null) throw Handlers.error("GNLERR", "No such biller");
                // The biller's own rule for its account field, as the app checks it too.
                String fieldValue = Handlers.required(request, "fieldValue");
                if (!fieldValue.matches(Handlers.str(provider, "fieldValueRegEx"))) throw Handlers.error("GNLERR", "The " + Handlers.str(provider, "fieldName") + " is not valid");
                for (JsonObject b : session().records("bills")) {
                    if (fieldValue.equals(Handlers.str(b, "fieldValue")) && Handlers.str(request, "billerId").equals(Handlers.str(b, "billerId"))) throw Handlers.error("GNLERR", "This biller account is already added");
                }
                if (provider != null) {
                    bill.addProperty("providerName", Handlers.str(provider, "billerName"));
                    bill.addProperty("billTypeId", provider.get("billTypeId").getAsLong());
                }
                bill.addProperty("customerId", session().id);
                bill.addProperty("isAdded", true);
                bill.addProperty("isActive", true);
                bill.addProperty("isAutoPay", false);
                bill.addProperty("accountNumber", Handlers.str(request, "fieldValue"));
                // The provider's bill for this account: what BillPaymentFeature lists as due.
                bill.addProperty("amountDue", 100.0 * (1 + bank.nextId % 9));
                bill.addProperty("dueDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'23:59:59").format(new java.util.Date(System.currentTimeMillis() + 15L * 86400000)));
                return store("bills", bill, "billPayerId");
            }
            case "Billers/GetUpcomingBills":
                return object("billPaymentTypes", catalog("billTypes", request, null), "offerBanners", new JsonArray());
            case "Billers/GetGeneratedMipsBills": return list("bills");
            case "Billers/VerifyBillers": {
                Handlers.required(request, "fieldValue");
                return object("payer", object("masked_name", session().firstName.charAt(0) + "***", "masked_surname",
                        session().lastName.charAt(0) + "***"), "operation_status", "SUCCESS");
            }

            // ---- own accounts -------------------------------------------------------------
            case "CustomerAccounts/AddCustomerAccount":
            case "CustomerAccounts/ConfirmCustomerAccount": {
                if (request.has("refCode")) {
                    // The OTP of ConfirmCustomerAccount links the account it named; the app reads
                    // the customer's accounts back (a list of BankAccount).
                    JsonObject account = step2(request);
                    String number = Handlers.required(account, "accountNumber");
                    if (session().accounts.stream().anyMatch(a -> a.number.equals(number))) throw Handlers.error("GNLERR", "This account is already linked");
                    String bankId = deep(account, "bankId") != null ? deep(account, "bankId") : deep(account, "value");
                    session().accounts.add(new Bank.Account(bank.nextId++, bankId == null ? 1 : Long.parseLong(bankId), number, "MUR", 0.0));
                    JsonArray accounts = new JsonArray();
                    for (Bank.Account a : session().accounts) {
                        JsonObject row = Handlers.account(a);
                        JsonObject named = findIn(bank.catalog("banks"), "value", String.valueOf(a.bankId));
                        if (named != null) row.addProperty("bankName", Handlers.str(named, "text"));
                        if (named != null) row.addProperty("bankLogoPath", Handlers.str(named, "imagePath"));
                        accounts.add(row);
                    }
                    return accounts;
                }
                return h.otpToken(bank.newPending(session(), path, request), null);
            }
            case "CustomerAccounts/RemoveAccount":
            case "CustomerAccounts/RemoveSavingAccount": {
                if (request.has("customerSmartGoalId")) {
                    // A smart goal's cash-out (SmartGoalWithdrawal): the amount goes to the account
                    // chosen; closing the goal takes all it holds and ends it.
                    // A saving rule's cash-out (same request, the rule's customerSmartGoalId) takes what
                    // the rule saved (its account's balance); closing ends the rule.
                    JsonObject rule = findIn(session().records("rule"), "customerSmartGoalId", Handlers.str(request, "customerSmartGoalId"));
                    JsonObject goal = rule == null ? find("goals", "custSmartGoalId", Handlers.str(request, "customerSmartGoalId"))
                            : object("smartGoalName", Handlers.str(rule, "refType"), "accountNumber", String.format("0008%08d", rule.get("savingAccountId").getAsLong()),
                            "savedAmt", saved(rule));
                    boolean close = request.has("isCloseAccount") && request.get("isCloseAccount").getAsBoolean();
                    double saved = goal.get("savedAmt").getAsDouble(), amount = close ? saved : request.get("withdrawAmt").getAsDouble();
                    if (amount <= 0 || amount > saved) throw Handlers.error("GNLERR", "The goal holds less than this amount");
                    Bank.Account to = session().accounts.stream().filter(a -> String.valueOf(a.id).equals(Handlers.str(request, "CustomerAccountId"))).findFirst().orElse(session().accounts.get(0));
                    to.balance += amount;
                    goal.addProperty("savedAmt", saved - amount);
                    if (rule != null) session().records("ruleTransactions").add(object("goalType", Handlers.str(rule, "refType"), "transactionAmount", amount,
                            "savingAmount", -amount, "transactionDate", Handlers.now(), "status", "CASHOUT"));
                    if (close) session().records(rule == null ? "goals" : "rule").remove(rule == null ? goal : rule);
                    JsonObject details = object("status", "Success", "murAmount", amount, "smartGoalName", Handlers.str(goal, "smartGoalName"), "sentTo", to.number,
                            "fromAccountNo", Handlers.str(goal, "accountNumber"), "toAccountNo", to.number, "referenceNumber", "W" + bank.nextId++,
                            "transactionDate", Handlers.now(), "description", close ? "Goal closed" : "Withdrawal from goal", "isGoalAchieved", false);
                    JsonObject answer = details.deepCopy();
                    answer.addProperty("rtpTransaction", false);
                    answer.add("rtpTransactionDetails", details);
                    answer.add("message", object("message", "MUR " + amount + " is back in your account"));
                    return answer;
                }
                String id = idOf(request, "customerAccountId");
                if (!session().accounts.removeIf(a -> String.valueOf(a.id).equals(id))) throw Handlers.error("GNLERR", "No such account");
                return Handlers.message("The account is removed");
            }
            case "CustomerAccounts/GetAccountBalance": {
                String id = idOf(request, "customerAccountId");
                for (Bank.Account a : session().accounts) {
                    if (String.valueOf(a.id).equals(id)) return object("balance", object("balanceAmount", object("currency", a.currency, "value", a.balance)));
                }
                throw Handlers.error("GNLERR", "No such account");
            }
            case "CustomerAccounts/SetDefaultAccount": {
                String id = idOf(request, "customerAccountId");
                if (session().accounts.stream().noneMatch(a -> String.valueOf(a.id).equals(id))) throw Handlers.error("GNLERR", "No such account");
                for (Bank.Account a : session().accounts) a.isDefault = String.valueOf(a.id).equals(id);
                // The accounts as the profile gives them (bank name and logo, the primary's QR code): the app keeps them as the profile's.
                return h.profile(session(), false).get("customerAccounts");
            }

            // ---- customer profile, KYC, notifications -------------------------------------
            case "Customers/GetKYCDocs": {
                Bank.Customer me = session();
                JsonObject kyc = me.profile.deepCopy();
                kyc.addProperty("firstName", me.firstName);
                kyc.addProperty("lastName", me.lastName);
                kyc.addProperty("kycStatus", me.kycStatus);
                return kyc;
            }
            case "Customers/UpdateKYCDocs": {
                // The identity check: each picture the request names (id sides, passport, selfie)
                // must be one this customer saved; else the documents are refused (RejectedByTrueId).
                Bank.Customer me = session();
                List<String> saved = new ArrayList<>();
                for (JsonObject f : me.records("files")) saved.add(Handlers.str(f, "fileName"));
                boolean readable = true;
                for (String key : new String[]{"frontImagePath", "backImagePath", "profileImagePath"}) {
                    String name = Handlers.str(request, key);
                    // A passport has one side (sent as the back); a NIC both.
                    if (name == null ? !key.equals("frontImagePath") : !saved.contains(name)) readable = false;
                }
                merge(me.profile, request);
                int attempts = (me.profile.has("attempts") ? me.profile.get("attempts").getAsInt() : 0) + 1;
                me.profile.addProperty("attempts", attempts);
                if (!"APPROVED".equals(me.kycStatus)) me.kycStatus = readable ? "SUBMITTED" : "RejectedByTrueId";
                JsonObject data = h.profile(me, false);
                JsonObject country = findIn(bank.catalog("countries"), "value", Handlers.str(me.profile, "nationalityId"));
                if (country != null) data.add("nationality", country.get("nationality"));
                return object("message", readable ? "Your documents are received" : "We could not read your documents, please take them again", "data", data);
            }
            case "Customers/UploadAddressProof": {
                merge(session().profile, request);
                if (!"APPROVED".equals(session().kycStatus)) session().kycStatus = "SUBMITTED";
                return object("message", "Your documents are received", "data", session().profile.deepCopy());
            }
            case "Customers/UpdateKYCPersonalDetails":
            case "Customers/UpdateProfileDetails": {
                merge(session().profile, request);
                if (request.has("firstName")) session().firstName = Handlers.str(request, "firstName");
                if (request.has("lastName")) session().lastName = Handlers.str(request, "lastName");
                if (request.has("email")) session().email = Handlers.str(request, "email");
                JsonObject reply = request.deepCopy();
                reply.addProperty("message", "Your details are saved");
                return reply;
            }
            case "Customers/RegisterFP": {
                Bank.Customer me = session();
                me.fingerprint = true;
                me.fpDeviceToken = bank.randomText(16);
                return object("message", "Fingerprint login is on", "data", object("id", me.fpDeviceToken));
            }
            case "Customers/DeRegisterFP": {
                session().fingerprint = false;
                session().fpDeviceToken = null;
                return Handlers.message("Fingerprint login is off");
            }
            case "Customers/GetNotifications": return h.page(session().records("notifications"), request, "resultList");
            case "Customers/GetNotificationCount": {
                int unread = 0;
                for (JsonObject n : session().records("notifications")) if (!n.has("isRead") || !n.get("isRead").getAsBoolean()) unread++;
                return object("totalCount", unread);
            }
            case "Customers/SetNotificationsAsRead": {
                for (JsonObject n : session().records("notifications")) n.addProperty("isRead", true);
                return Handlers.message("Notifications are read");
            }
            case "Customers/GetDetailFromNFCRequest": {
                String mobile = Handlers.required(request, "encMobile");
                Bank.Customer other = bank.customers.get(mobile);
                if (other == null) throw Handlers.error("GNLERR", "No customer with this mobile number");
                return object("name", other.firstName + " " + other.lastName, "mobileNo", other.mobileNo, "currencyType", "MUR");
            }

            // ---- files --------------------------------------------------------------------
            case "FileHandling/SaveFile": {
                String name = "F" + (bank.nextId++) + ".jpg";
                session().records("files").add(Handlers.object("fileName", name, "content", Handlers.str(request, "file")));
                return object("fileName", name);
            }

            // ---- favourites ---------------------------------------------------------------
            case "Favourites/GetFavouriteTransactionsList": {
                List<JsonObject> favourites = new ArrayList<>();
                for (JsonObject t : session().records("Transactions")) {
                    if (!t.has("isFavourite") || !t.get("isFavourite").getAsBoolean()) continue;
                    JsonObject mine = t.deepCopy();
                    boolean debited = false;
                    for (Bank.Account a : session().accounts) debited |= a.number.equals(Handlers.str(t, "debitorAccountNumber"));
                    mine.addProperty("crDr", debited ? "Debited" : "Credited");
                    favourites.add(mine);
                }
                return h.page(favourites, request, "resultList");
            }
            case "Favourites/SetFavouriteTransaction":
            case "Favourites/RemoveFavTransaction": {
                String id = idOf(request, "dailyTransactionId");
                // The status screen names the transaction by its reference (transaction) number.
                JsonObject t = findIn(session().records("Transactions"), "dailyTransactionId", id);
                if (t == null) t = findIn(session().records("Transactions"), "transactionNumber", id);
                if (t == null) throw Handlers.error("GNLERR", "No such transaction");
                boolean set = path.endsWith("SetFavouriteTransaction");
                t.addProperty("isFavourite", set);
                if (request.has("nickName")) t.add("nickName", request.get("nickName"));
                return Handlers.message(set ? "Added to your favourites" : "Removed from your favourites");
            }

            // ---- scheduled transfers, UPI and merchants -----------------------------------
            case "FundTransfers/GetUpcomingTransactionsList":
            case "FundTransfers/GetProcessedScheduledTransactions": {
                // Upcoming: still to run; processed: run or stopped (kept under "ScheduledDone").
                // The page the request asks (pageNo; 20 rows, as the screen counts its pages).
                JsonObject page = h.page(session().records(path.endsWith("GetUpcomingTransactionsList") ? "Scheduled" : "ScheduledDone"), request, "list");
                page.add("rowCount", page.get("totalCount"));
                return page;
            }
            case "FundTransfers/Disable": {
                JsonObject stopped = find("Scheduled", "scheduledTransactionId", idOf(request, "scheduledTransactionId"));
                session().records("Scheduled").remove(stopped);
                // Stopped before it ran: Failed, one of the statuses the completed list shows (Success, Pending, Failed).
                stopped.addProperty("status", "Failed");
                session().records("ScheduledDone").add(stopped);
                return Handlers.message("The scheduled transfer is stopped");
            }
            case "FundTransfers/GetBusinessTypeTransactions": {
                // The business types with what the customer spent on each (the history chart's slices).
                JsonObject mine = (JsonObject) h.answer("FundTransfers/TransactionList", Handlers.object("rowsPerPage", 1000));
                JsonArray types = new JsonArray();
                for (JsonObject type : bank.catalog("businessTypes")) {
                    double spent = 0;
                    for (JsonElement t : mine.getAsJsonArray("resultList")) {
                        JsonObject o = t.getAsJsonObject();
                        if ("Debited".equals(Handlers.str(o, "crDr")) && Handlers.str(type, "businessTypeId").equals(Handlers.str(o, "businessTypeId"))) spent += o.get("transactionAmount").getAsDouble();
                    }
                    JsonObject row = type.deepCopy();
                    row.addProperty("transactionAmount", spent);
                    types.add(row);
                }
                return types;
            }
            case "FundTransfers/UPITransaction": {
                Handlers.required(request, "transactionAmount");
                if (request.has("key")) h.checkMpin(session(), Handlers.str(request, "key"));
                return h.move(session(), bank.newPending(session(), path, request));
            }
            case "Merchant/InitiateUPIQRRequest": {
                // A UPI code ("upi://pay?pa=<UPI id>&pn=<name>") names the merchant by its UPI id
                // (pa); the answer is the MerchantInfo that the UPI payment screen reads.
                java.util.regex.Matcher pa = java.util.regex.Pattern.compile("[?&]pa=([^&]+)").matcher(String.valueOf(Handlers.str(request, "qrPayLoad")));
                JsonObject merchant = pa.find() ? findIn(bank.catalog("merchants"), "upiId", pa.group(1)) : null;
                if (merchant == null) throw Handlers.error("GNLERR", "This code does not belong to a UPI merchant");
                JsonObject details = merchant.getAsJsonObject("details");
                return object("merchantId", details.get("toId"), "merchantName", details.get("creditorName"), "merchantUPIID", pa.group(1),
                        "accountNumber", details.get("creditorAccountNumber"), "bankId", details.get("creditorBankId"), "transactionCurrency", "INR");
            }
            case "Merchant/GetDetailsFromQRCode":
            case "Merchant/GetDetailsFromMobileno": {
                // The QR text comes as "id" (QR code), a number as "mobileNumber".
                String code = null;
                for (String field : new String[]{"id", "qrCode", "mobileNumber", "mobileNo"}) {
                    if (code == null) code = Handlers.str(request, field);
                }
                if (code == null || code.isEmpty()) throw Handlers.error("GNLERR", "A QR code or mobile number is required");
                Bank.Customer other = bank.customers.get(code);
                JsonObject merchant = findIn(bank.catalog("merchants"), "qrCode", code);
                if (merchant == null) merchant = findIn(bank.catalog("merchants"), "mobileNo", code);
                if (merchant != null && merchant.has("deregistered")) throw Handlers.error("DREGQR", "This QR code is no longer in use");
                // A number no customer holds: NOTFND, which the pay-to-contact screen answers with an invitation.
                if (other == null && merchant == null && Handlers.str(request, "mobileNumber") != null) throw Handlers.error("NOTFND", "This number is not registered");
                if (other == null && merchant == null) throw Handlers.error("GNLERR", "This code does not belong to a merchant or customer");
                JsonObject details = other != null
                        ? Handlers.object("creditorName", other.firstName + " " + other.lastName, "creditorAccountNumber", other.accounts.get(0).number,
                                "creditorBankId", other.accounts.get(0).bankId, "toType", "C", "toId", other.id, "creditorMobileNumber", other.mobileNo,
                                "currencyType", other.accounts.get(0).currency, "isTipConvenienceIndicator", false)
                        : merchant.getAsJsonObject("details");
                return object("qrCode", code, "resMerchantDetails", details, "offers", catalog("offers", new JsonObject(), null));
            }
            case "Merchant/ReceiptUPIQRFxRate": {
                double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
                return object("invoiceFxListBaseAmount", amount, "invoiceFxListBaseCurr", "INR", "invoiceFxListFx", 1.8,
                        "invoiceFxListMkup", "0", "upiTransactionNumber", "UPI" + (bank.nextId++), "respResult", "SUCCESS");
            }

            // ---- insurance ----------------------------------------------------------------
            case "Insurances/GetVehicleTypeAndBrands":
                return object("vehicleTypes", catalog("vehicleTypes", request, null), "brands", catalog("vehicleBrands", request, null));
            case "Insurances/GetVehicleModels": return catalog("vehicleModels", request, "brandId");
            case "InsuranceRequests/GetInsurer": {
                // The insurers' policies of the kind (refType); for an application (refId) each
                // carries the quote that its insurer gave on it.
                JsonArray rows = new JsonArray();
                for (JsonObject row : bank.catalog("insurers")) {
                    if (!Handlers.str(row, "insuranceType").equalsIgnoreCase(String.valueOf(Handlers.str(request, "refType")))) continue;
                    JsonObject insurer = row.deepCopy();
                    JsonObject quote = quoteOf(request, Handlers.str(row, "insurerPolicyId"));
                    if (quote != null) merge(insurer, quote);
                    rows.add(insurer);
                }
                return rows;
            }
            case "InsuranceRequests/AddNewInsurance": {
                // A new application (the typed part of the request, under its own id, with its
                // policy holder) and the quote of the insurer that was picked.
                String kind = kindOfInsurance(request);
                String single = kind.substring(0, kind.length() - 1);
                if (!request.has(single) || !request.get(single).isJsonObject()) throw Handlers.error("GNLERR", "The insurance details are missing");
                JsonObject application = request.getAsJsonObject(single).deepCopy();
                // A field left empty is kept as no value.
                application.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
                JsonObject holder = request.has("policyHolderDetails") ? request.getAsJsonObject("policyHolderDetails").deepCopy() : new JsonObject();
                holder.addProperty("fullName", (Handlers.str(holder, "title") + " " + Handlers.str(holder, "firstName") + " " + Handlers.str(holder, "lastName")).replace("null", "").trim());
                application.add("policyHolders", holder);
                application.addProperty("customerId", session().id);
                application.addProperty("crd", Handlers.now());
                if (application.has("vehicleModelIdName")) application.add("vehicleModelName", application.get("vehicleModelIdName"));
                if (application.has("vehicleType")) application.add("vehicleTypesName", application.get("vehicleType"));
                store(kind, application, single + "Id");
                holder.add("refId", application.get(single + "Id"));
                JsonObject ref = object("refType", Handlers.str(request, "refType"), "refId", Handlers.str(application, single + "Id"),
                        "insurerId", Handlers.str(request, "insurerId"), "insurerPolicyId", Handlers.str(request, "insurerPolicyId"));
                JsonObject quote = quote(ref).deepCopy();
                quote.add(kind, application);
                return quote;
            }
            case "InsuranceRequests/AddExistingInsurance":
            case "InsuranceRequests/CalculateInsurance":
                // The premium of one more insurer's policy on an application, as its quote.
                return quote(request);
            case "InsuranceRequests/ApplyInsurance": {
                JsonObject quote = quoteOf(request, Handlers.str(request, "insurerPolicyId"));
                if (quote == null) throw Handlers.error("GNLERR", "No such insurance quote");
                for (JsonObject other : session().records("insuranceQuotes")) {
                    if (Handlers.str(other, "refId").equals(Handlers.str(quote, "refId")) && Handlers.str(other, "refType").equalsIgnoreCase(Handlers.str(quote, "refType"))
                            && "Applied".equals(Handlers.str(other, "status"))) throw Handlers.error("GNLERR", "This application is already applied for");
                }
                quote.addProperty("status", "Applied");
                quote.addProperty("isApplied", true);
                quote.addProperty("appliedDate", Handlers.now());
                return object("customerId", String.valueOf(session().id), "insurerPolicyName", Handlers.str(quote, "insurerPolicyName"));
            }
            case "InsuranceRequests/GetHomeInsurances": return list("homeInsurances");
            case "InsuranceRequests/GetLifeInsurances": return list("lifeInsurances");
            case "InsuranceRequests/GetTravelInsurances": return list("travelInsurances");
            case "InsuranceRequests/GetVehicleInsurances": return list("vehicleInsurances");

            // ---- offers and rewards -------------------------------------------------------
            case "Offers/List": {
                // A category (businessTypeId) narrows the list; none gives every offer.
                List<JsonObject> offers = new ArrayList<>();
                String type = Handlers.str(request, "businessTypeId");
                for (JsonObject o : bank.catalog("offers")) if (type == null || type.equals(Handlers.str(o, "businessTypeId"))) offers.add(o);
                return h.page(offers, request, "resultList");
            }
            case "Offers/GetEligibleOffers": return catalog("offers", request, null);
            case "Offers/GetScratchCards": {
                JsonObject page = h.page(session().records("scratchCards"), request, "resultList");
                double total = 0;
                for (JsonObject c : session().records("scratchCards")) if (c.has("scratched") && c.get("scratched").getAsBoolean()) total += c.get("scratchCardAmount").getAsDouble();
                page.addProperty("totalScratchCardAmount", total);
                return page;
            }
            case "Offers/ValidateOffer": {
                JsonObject offer = findIn(bank.catalog("offers"), "offerId", Handlers.str(request, "offerId"));
                double amount = request.has("transactionAmount") ? request.get("transactionAmount").getAsDouble() : 0;
                if (offer == null) return object("isValid", false, "statusCode", "INVALID", "transactionAmount", amount);
                double minimum = offer.get("minimumTrnAmount").getAsDouble();
                double discount = Math.min(amount * offer.get("discountPercentage").getAsDouble() / 100, offer.get("discountUptoAmount").getAsDouble());
                boolean valid = amount >= minimum;
                return object("offerId", offer.get("offerId").getAsLong(), "isValid", valid, "statusCode", valid ? "VALID" : "MINAMOUNT",
                        "offerType", Handlers.str(offer, "offerType"), "discountPercentage", offer.get("discountPercentage").getAsDouble(),
                        "transactionAmount", amount, "discountAmount", valid ? discount : 0.0, "discountedTransactionAmount", valid ? amount - discount : amount);
            }

            // ---- deregistration -----------------------------------------------------------
            case "Registrations/GetDeregisterAnswers":
                return object("message", "Why are you leaving?", "resultList", catalog("deregisterAnswers", request, null));
            case "Login/SetCustomerFCMToken":
            case "Login/SetLanguagePreference":
                merge(session().profile, request);
                return Handlers.message("Saved");

            // ---- rule-based savings and smart goals ---------------------------------------
            case "RuleBasedSavings/GetRuleBasedSavingOptions": return catalog("savingOptions", request, "goalId");
            case "RuleBasedSavings/RBStep1":
            case "RuleBasedSavings/RBEditStep1": {
                JsonObject auth = step1(request, null);
                auth.add("step1", request.deepCopy());
                return auth;
            }
            case "RuleBasedSavings/RBStep2":
            case "RuleBasedSavings/RBEditStep2": {
                // One rule per rule-based type (smartGoalId), saving into its own savings account;
                // an edit keeps the rule's customerSmartGoalId and account.
                JsonObject rule = step2(request);
                JsonObject old = findIn(session().records("rule"), "smartGoalId", Handlers.str(rule, "smartGoalId"));
                long account = old != null ? old.get("savingAccountId").getAsLong() : bank.nextId++;
                rule.addProperty("customerSmartGoalId", old != null ? Handlers.str(old, "customerSmartGoalId") : String.valueOf(bank.nextId++));
                rule.addProperty("savingAccountId", account);
                rule.addProperty("isActive", true);
                rule.addProperty("fromCustAccId", rule.get("customerAccountId").getAsLong());
                session().records("rule").remove(old);
                session().records("rule").add(rule);
                return Handlers.message("Your saving rule is saved");
            }
            case "RuleBasedSavings/GetRuleBasedDashboard": {
                JsonObject rule = findIn(session().records("rule"), "customerSmartGoalId", String.valueOf(Handlers.str(request, "customerSmartGoalId")));
                if (rule == null) return new JsonObject();
                // The dashboard names the rule by its type (RuleBasedSavingsObserver compares
                // goalName with ROUNDUP, TOPUP and AUTOSAVE).
                JsonObject dashboard = rule.deepCopy();
                dashboard.addProperty("goalName", Handlers.str(rule, "refType"));
                return dashboard;
            }
            case "RuleBasedSavings/GetRuleBasedTransactionList": {
                // The savings made by the rule of the type asked (goalType: ROUNDUP, AUTOSAVE...).
                List<JsonObject> made = new ArrayList<>();
                for (JsonObject t : session().records("ruleTransactions")) if (Handlers.str(t, "goalType").equalsIgnoreCase(String.valueOf(Handlers.str(request, "goalType")))) made.add(t);
                return h.page(made, request, "resultList");
            }
            case "RuleBasedSavings/ManageAccount": {
                // A saving rule (id: its customerSmartGoalId) paused or resumed (flag).
                find("rule", "customerSmartGoalId", idOf(request, "id")).addProperty("isActive", request.get("flag").getAsBoolean());
                return Handlers.message("Your saving account is updated");
            }
            case "Savings/GetSavingsCategories": {
                // The goal types of the kind asked (SMARTGOAL or RULEBASED); a type counts as
                // subscribed once the customer holds a goal (or a saving rule) of it.
                JsonArray types = new JsonArray();
                // (the rule-based types carry their own refType: ROUNDUP, TOPUP, AUTOSAVE)
                for (JsonObject row : bank.catalog("savingsCategories")) {
                    JsonObject type = row.deepCopy();
                    boolean smart = "SMARTGOAL".equals(Handlers.str(row, "refType"));
                    if (smart != "SMARTGOAL".equals(Handlers.str(request, "id"))) continue;
                    JsonObject mine = findIn(session().records(smart ? "goals" : "rule"), "smartGoalId", Handlers.str(row, "goalId"));
                    type.addProperty("isSubscribed", mine != null);
                    type.addProperty("isDisabled", false);
                    if (mine != null && smart) {
                        // A goal type shows what all its goals hold (SmartGoalAdapter: "Mur ... Saved").
                        double held = 0;
                        for (JsonObject g : session().records("goals")) if (Handlers.str(row, "goalId").equals(Handlers.str(g, "smartGoalId"))) held += g.get("savedAmt").getAsDouble();
                        type.addProperty("totalSavedAmt", held);
                    }
                    if (mine != null && !smart) {
                        type.addProperty("customerSmartGoalId", Handlers.str(mine, "customerSmartGoalId"));
                        type.addProperty("totalSavedAmt", saved(mine));
                        type.addProperty("savingAccountId", Handlers.str(mine, "savingAccountId"));
                    }
                    types.add(type);
                }
                return types;
            }
            case "Savings/GetQuestionBySmartGoalId": return catalog("goalQuestions", request, null);
            case "Savings/IsCifIdAvailable": return object("isCifIdAvailable", true);
            case "Savings/CreateSmartGoal": {
                // The goal is opened with its own savings account; the app then funds it with a
                // self transfer that names the goal (param2).
                // A goal saved by adhoc payments (isMonthly false) has no duration and takes its type's rate.
                boolean monthly = request.has("duration");
                JsonObject type = findIn(bank.catalog("savingsCategories"), "goalId", Handlers.required(request, "smartGoalId"));
                double rate = request.has("rateOfIntrest") ? request.get("rateOfIntrest").getAsDouble() : type.get("rateOfInterest").getAsDouble();
                JsonObject goal = object("smartGoalId", Handlers.required(request, "smartGoalId"), "goalAmt", request.get("goalAmt").getAsDouble(),
                        "savedAmt", 0.0, "startDate", Handlers.now(), "duration", monthly ? request.get("duration").getAsInt() : 0, "isMonthly", monthly,
                        "isGoalAchieved", false, "bankId", 1, "accountNumber", String.format("0009%08d", bank.nextId),
                        "rateOfInterest", rate, "schedulePaymentDay", Handlers.str(request, "schedulePaymentDay"));
                for (JsonElement answer : request.getAsJsonArray("getSmartGoalAnswares")) {
                    JsonObject a = answer.getAsJsonObject();
                    if ("SMTGOAL".equalsIgnoreCase(Handlers.str(a, "queCode"))) goal.addProperty("smartGoalName", Handlers.str(a, "answer"));
                    if ("TRGDATE".equalsIgnoreCase(Handlers.str(a, "queCode"))) goal.addProperty("goalTargetDate", Handlers.str(a, "answer"));
                    // The target is the "How much" answer: without a monthly plan goalAmt is the first payment.
                    if ("SAVEAMT".equalsIgnoreCase(Handlers.str(a, "queCode"))) goal.addProperty("goalAmt", a.get("answer").getAsDouble());
                }
                if (findIn(session().records("goals"), "smartGoalName", Handlers.str(goal, "smartGoalName")) != null) throw Handlers.error("GNLERR", "You already have a goal with this name");
                store("goals", goal, "custSmartGoalId");
                return object("custSmartGoalId", goal.get("custSmartGoalId").getAsLong(), "goalName", Handlers.str(goal, "smartGoalName"),
                        "toAccountNumber", Handlers.str(goal, "accountNumber"), "bankId", 1, "smartGoalId", goal.get("smartGoalId").getAsInt(),
                        "goalTargetDate", Handlers.str(goal, "goalTargetDate"), "rateOfInterest", Handlers.str(goal, "rateOfInterest"));
            }
            case "Savings/GetCustomerSmartGoals": {
                // The customer's goals of one goal type, as SmartGoalSummary.
                double saved = 0, target = 0;
                JsonArray goals = new JsonArray();
                for (JsonObject g : session().records("goals")) {
                    if (!Handlers.required(request, "smartGoalId").equals(Handlers.str(g, "smartGoalId"))) continue;
                    saved += g.get("savedAmt").getAsDouble();
                    target += g.get("goalAmt").getAsDouble();
                    goals.add(g);
                }
                return object("smartGoalId", Handlers.str(request, "smartGoalId"), "totalSavedAmt", saved, "totalGoalAmt", target, "custSmartGoals", goals);
            }
            case "Savings/GetCustomerSmartGoalWithdrawReasonAndAbAccBalance": {
                // The goal's balance, the interest it has earned this month and the reasons a
                // withdrawal may give (InterestDetails).
                JsonObject goal = find("goals", "custSmartGoalId", idOf(request, "customerSmartGoalId"));
                double saved = goal.get("savedAmt").getAsDouble(), rate = goal.has("rateOfInterest") ? goal.get("rateOfInterest").getAsDouble() : 0;
                return object("customerSmartGoalId", goal.get("custSmartGoalId").getAsInt(), "balanceAmt", saved, "intRate", rate,
                        "accuInt", String.format(java.util.Locale.ENGLISH, "%.2f", saved * rate / 1200), "reasonList", catalog("withdrawReasons", request, null));
            }
            case "Savings/SaveWithdrawReason": {
                // Money taken out of a goal goes back to the customer's first account.
                JsonObject goal = find("goals", "custSmartGoalId", idOf(request, "customerSmartGoalId"));
                if (Handlers.str(request, "withdrawReasonId") == null && Handlers.str(request, "otherReason") == null) throw Handlers.error("GNLERR", "Please give a reason");
                double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
                double saved = goal.get("savedAmt").getAsDouble();
                if (amount <= 0 || amount > saved) throw Handlers.error("GNLERR", "The goal holds less than this amount");
                goal.addProperty("savedAmt", saved - amount);
                session().accounts.get(0).balance += amount;
                session().records("goalTransactions").add(object("transactionAmount", amount, "transactionDate", Handlers.now(), "historyType", "WITHDRAW",
                        "custSmartGoalId", goal.get("custSmartGoalId").getAsLong(), "isCredit", false));
                return Handlers.message("The money is back in your account");
            }
            case "Savings/SmartGoalTransactionList": {
                // The deposits and withdrawals of the goal the request names (id: its custSmartGoalId).
                List<JsonObject> goalTransactions = new ArrayList<>();
                for (JsonObject t : session().records("goalTransactions")) {
                    if (Handlers.str(t, "custSmartGoalId").equals(Handlers.str(request, "id"))) goalTransactions.add(t);
                }
                return h.page(goalTransactions, request, "list");
            }

            // ---- split and request money --------------------------------------------------
            case "SplitAndRequestMoney/RequestNewMoney": {
                Bank.Customer me = session();
                JsonObject ask = request.deepCopy();
                ask.addProperty("requestedBy", me.firstName + " " + me.lastName);
                ask.addProperty("status", "PENDING");
                ask.addProperty("requestDate", Handlers.now());
                Bank.Customer other = bank.customers.get(Handlers.str(request, "mobileNo"));
                if (other == me) throw Handlers.error("GNLERR", "You cannot request money from yourself");
                // The one asked pays the requester's first account (MoneyRequest's creditor fields).
                ask.addProperty("creditorAccountNumber", me.accounts.get(0).number);
                ask.addProperty("creditorBankId", me.accounts.get(0).bankId);
                ask.addProperty("toType", "C");
                ask.addProperty("toId", me.id);
                if (other != null) ask.addProperty("requestedTo", other.firstName + " " + other.lastName);
                ask.addProperty("transactionCurrency", Handlers.str(request, "currencyType"));
                JsonObject sent = store("sentRequests", ask, "splitAndRequestMoneyCustomerId");
                // What declining sends back (param2) and when the request was made (crd).
                sent.addProperty("param2", Handlers.str(sent, "splitAndRequestMoneyCustomerId"));
                sent.addProperty("crd", Handlers.now());
                if (other != null) {
                    // The one asked keeps a copy to pay (isPayRequest); status changes reach both by id.
                    JsonObject asked = sent.deepCopy();
                    asked.addProperty("isPayRequest", true);
                    other.records("receivedRequests").add(asked);
                }
                return object("message", Handlers.message("Your request is sent"), "resPonseModel", sent);
            }
            case "SplitAndRequestMoney/GetRequestMoneySendList":
            case "SplitAndRequestMoney/GetRequestMoneyReceivedList": {
                // The page the request asks (pageNo; 20 rows, as the screen counts its pages).
                JsonObject page = h.page(session().records(path.endsWith("SendList") ? "sentRequests" : "receivedRequests"), request, "resRequestMoneyList");
                page.add("rowCount", page.get("totalCount"));
                return page;
            }
            case "SplitAndRequestMoney/DeclinedPayment":
            case "SplitAndRequestMoney/CancelPayment": {
                String id = idOf(request, "splitAndRequestMoneyCustomerId");
                String status = path.endsWith("DeclinedPayment") ? "DECLINED" : "CANCELLED";
                boolean found = false;
                for (Bank.Customer c : bank.customers.values()) {
                    for (String kind : new String[]{"sentRequests", "receivedRequests", "splitMembers"}) {
                        JsonObject r = findIn(c.records(kind), "splitAndRequestMoneyCustomerId", id);
                        if (r != null) {
                            r.addProperty("status", status);
                            found = true;
                        }
                    }
                }
                if (!found) throw Handlers.error("GNLERR", "No such request");
                // A split member's share cancelled by the one who split: the member's record comes back with the message.
                JsonObject member = findIn(session().records("splitMembers"), "splitAndRequestMoneyCustomerId", id);
                if (member != null && path.endsWith("CancelPayment")) {
                    return object("message", Handlers.message("The request is cancelled"), "resPonseModel", member);
                }
                return Handlers.message("The request is " + status.toLowerCase());
            }
            case "SplitAndRequestMoney/RequestMoneyReminder":
            case "SplitAndRequestMoney/RemindCustomerPayment": {
                String id = idOf(request, "splitAndRequestMoneyCustomerId");
                JsonObject r = findIn(session().records("sentRequests"), "splitAndRequestMoneyCustomerId", id);
                if (r == null) r = findIn(session().records("splitMembers"), "splitAndRequestMoneyCustomerId", id);
                if (r == null) throw Handlers.error("GNLERR", "No such request");
                r.addProperty("remindDate", Handlers.now());
                return path.endsWith("RequestMoneyReminder") ? Handlers.message("A reminder is sent")
                        : object("message", Handlers.message("A reminder is sent"), "resPonseModel", r);
            }
            case "SplitAndRequestMoney/AddNewSplit": {
                JsonObject event = request.deepCopy();
                event.addProperty("eventStatus", "PENDING");
                event.addProperty("crd", Handlers.now());
                JsonArray members = new JsonArray();
                if (request.has("splitAndRequestMoneyCustomers")) {
                    for (JsonElement m : request.getAsJsonArray("splitAndRequestMoneyCustomers")) {
                        JsonObject member = store("splitMembers", m.getAsJsonObject().deepCopy(), "splitAndRequestMoneyCustomerId");
                        member.addProperty("status", "PENDING");
                        // As a request's: what paying or declining the share sends back (param2), and its currency.
                        member.addProperty("param2", Handlers.str(member, "splitAndRequestMoneyCustomerId"));
                        member.addProperty("transactionCurrency", Handlers.str(request, "currencyType"));
                        members.add(member);
                        // A member who is a customer is asked to pay their share to the one who split.
                        Bank.Customer other = bank.customers.get(Handlers.str(member, "mobileNo"));
                        if (other != null && other != session()) {
                            member.addProperty("requestedBy", session().firstName + " " + session().lastName);
                            member.addProperty("requestDate", Handlers.now());
                            member.addProperty("creditorAccountNumber", session().accounts.get(0).number);
                            member.addProperty("creditorBankId", session().accounts.get(0).bankId);
                            member.addProperty("toType", "C");
                            member.addProperty("toId", session().id);
                            JsonObject asked = member.deepCopy();
                            asked.addProperty("isPayRequest", true);
                            other.records("receivedRequests").add(asked);
                        }
                    }
                }
                event.add("splitAndRequestMoneyCustomers", members);
                event.addProperty("totalPeople", members.size());
                store("splitEvents", event, "splitEventId");
                return object("message", Handlers.message("The split is created"), "resPonseModel", event);
            }
            case "SplitAndRequestMoney/GetSplitEventList": {
                // Who paid: an event is settled once every member's share is paid.
                for (JsonObject event : session().records("splitEvents")) {
                    boolean settled = true;
                    if (event.has("splitAndRequestMoneyCustomers")) {
                        for (JsonElement m : event.getAsJsonArray("splitAndRequestMoneyCustomers")) settled &= "COMPLETED".equals(Handlers.str(m.getAsJsonObject(), "status"));
                    }
                    event.addProperty("eventStatus", settled ? "COMPLETED" : "PENDING");
                }
                return list("splitEvents");
            }
            case "SplitAndRequestMoney/GetSplitEventCustomerList": {
                JsonObject event = find("splitEvents", "splitEventId", idOf(request, "splitEventId"));
                return event.has("splitAndRequestMoneyCustomers") ? event.get("splitAndRequestMoneyCustomers") : new JsonArray();
            }
            case "SplitAndRequestMoney/GetRecentsSplitCustomers": return list("splitMembers");
            default:
                throw Handlers.error("GNLERR", "Unknown request " + path);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    public Bank.Customer session() {
        return h.session();
    }

    public static JsonObject object(Object... pairs) {
        return Handlers.object(pairs);
    }

    /** The customer's records of a kind, as the list the app decodes. */
    public JsonArray list(String kind) {
        JsonArray all = new JsonArray();
        for (JsonObject record : session().records(kind)) all.add(record);
        return all;
    }

    /** A shared list; with filter, only the rows whose field matches the request's "id" or that field. */
    public JsonArray catalog(String kind, JsonObject request, String filter) {
        String wanted = filter == null ? null : Handlers.str(request, filter) != null ? Handlers.str(request, filter) : Handlers.str(request, "id");
        JsonArray rows = new JsonArray();
        for (JsonObject row : bank.catalog(kind)) {
            if (wanted == null || wanted.equals(Handlers.str(row, filter))) rows.add(row);
        }
        return rows;
    }

    /** Keeps a record under a new id (in idField) and answers it. */
    public JsonObject store(String kind, JsonObject record, String idField) {
        record.addProperty(idField, bank.nextId++);
        session().records(kind).add(record);
        return record;
    }

    public JsonObject add(String kind, JsonObject request, String idField, String message) {
        Bank.Customer me = h.customer != null ? h.customer : bank.shared;
        JsonObject record = request.deepCopy();
        record.addProperty(idField, bank.nextId++);
        me.records(kind).add(record);
        return Handlers.message(message);
    }

    public JsonObject remove(String kind, String idField, String id, String message) {
        if (!session().records(kind).removeIf(r -> id.equals(Handlers.str(r, idField)))) throw Handlers.error("GNLERR", "Nothing found with id " + id);
        return Handlers.message(message);
    }

    public JsonObject find(String kind, String idField, String id) {
        JsonObject found = findIn(session().records(kind), idField, id);
        if (found == null) throw Handlers.error("GNLERR", "Nothing found with id " + id);
        return found;
    }

    /** What a saving rule has saved: its own account's balance. */
    double saved(JsonObject rule) {
        return h.balance(object("id", rule.get("savingAccountId").getAsLong())).getAsJsonObject("balanceAmount").get("value").getAsDouble();
    }

    public static JsonObject findIn(List<JsonObject> rows, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : rows) if (value.equals(Handlers.str(row, field))) return row;
        return null;
    }

    /** The id a request names: under its own field name, or as "id". */
    public static String idOf(JsonObject request, String field) {
        String id = Handlers.str(request, field);
        return id != null ? id : Handlers.required(request, "id");
    }

    public static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    /** The first step of a two-step request: kept pending, answered with its reference and auth type. */
    public JsonObject step1(JsonObject request, String echoAs) {
        Bank.Pending step = bank.newPending(session(), "step", request);
        JsonObject auth = object("authType", "MPIN", "refCode", step.refCode, "transactionNumber", step.transactionNumber, "isValid", true,
                "otpToken", h.otpToken(step, null));
        if (echoAs != null) auth.add(echoAs, request.deepCopy());
        return auth;
    }

    /**
     * The second step: checked against the OTP of the pending first step its refCode names, or
     * against the MPIN; answers the first step's request with this one's fields over it.
     */
    public JsonObject step2(JsonObject request) {
        String refCode = deep(request, "refCode");
        Bank.Pending step = refCode == null ? null : bank.pending.get(refCode);
        if (refCode != null && step == null) throw Handlers.error("OTPEXP", "This request has expired, please start again");
        String otp = deep(request, "otpNumber") != null ? deep(request, "otpNumber") : deep(request, "otp");
        String mpin = deep(request, "key") != null ? deep(request, "key") : deep(request, "mPIN");
        if (otp != null) {
            if (step == null || !otp.equals(step.otp)) throw Handlers.error("OTPINV", "The OTP is not correct");
        } else if (mpin != null) {
            h.checkMpin(session(), mpin);
        } else if (step == null) {
            throw Handlers.error("GNLERR", "The MPIN or OTP is required");
        }
        if (step != null) bank.pending.remove(step.refCode);
        JsonObject record = step == null ? new JsonObject() : step.request.deepCopy();
        merge(record, request);
        for (String field : new String[]{"refCode", "otpNumber", "otp", "key", "mPIN", "validationType", "preValidationModel"}) record.remove(field);
        return record;
    }

    /** A field anywhere in the request (the app nests the OTP and MPIN in validation models). */
    public static String deep(JsonObject o, String field) {
        if (o.has(field) && o.get(field).isJsonPrimitive()) return o.get(field).getAsString();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) {
                String found = deep(e.getValue().getAsJsonObject(), field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The customer's quote on the application that the request names (refType, refId) from that insurer policy. */
    public JsonObject quoteOf(JsonObject request, String insurerPolicyId) {
        for (JsonObject quote : session().records("insuranceQuotes")) {
            if (String.valueOf(Handlers.str(quote, "refId")).equals(Handlers.str(request, "refId")) && String.valueOf(Handlers.str(quote, "insurerPolicyId")).equals(insurerPolicyId)
                    && Handlers.str(quote, "refType").equalsIgnoreCase(String.valueOf(Handlers.str(request, "refType")))) return quote;
        }
        return null;
    }

    /**
     * The insurer's quote on an application (refType, refId, insurerId, insurerPolicyId), given at
     * once: the premium is the insurer's rate of the insured amounts (a smoker's life cover costs
     * half as much again).
     */
    public JsonObject quote(JsonObject ref) {
        JsonObject quote = quoteOf(ref, Handlers.str(ref, "insurerPolicyId"));
        if (quote != null) return quote;
        String kind = kindOfInsurance(ref);
        JsonObject application = findIn(session().records(kind), kind.substring(0, kind.length() - 1) + "Id", Handlers.str(ref, "refId"));
        if (application == null) throw Handlers.error("GNLERR", "No such insurance application");
        JsonObject insurer = findIn(bank.catalog("insurers"), "insurerPolicyId", Handlers.str(ref, "insurerPolicyId"));
        if (insurer == null) throw Handlers.error("GNLERR", "No such insurer policy");
        double value = 0;
        for (String field : new String[]{"propertyAmount", "furnitueAmount", "otherAssetsAmount", "vehicleAmount", "insuranceAmount", "annualSalary"}) {
            if (application.has(field) && application.get(field).isJsonPrimitive()) value += application.get(field).getAsDouble();
        }
        double premium = value * insurer.get("rate").getAsDouble() * (application.has("isSmoker") && application.get("isSmoker").getAsBoolean() ? 1.5 : 1);
        quote = object("refType", Handlers.str(ref, "refType"), "refId", Handlers.str(ref, "refId"), "insurerId", Handlers.str(insurer, "insurerId"),
                "insurerPolicyId", Handlers.str(insurer, "insurerPolicyId"), "insurerPolicyName", Handlers.str(insurer, "insurerName") + " " + Handlers.str(insurer, "policyType"),
                "customerId", session().id, "customerInsuranceQuoteNo", "Q" + bank.nextId, "quoteAmount", Math.round(premium * 100) / 100.0,
                "status", "Submitted", "submitted", true, "submittedDate", Handlers.now());
        return store("insuranceQuotes", quote, "customerInsuranceQuoteId");
    }

    public static String kindOfInsurance(JsonObject request) {
        String type = String.valueOf(Handlers.str(request, request.has("refType") ? "refType" : "insuranceTypeCode")).toUpperCase();
        if (type.startsWith("H")) return "homeInsurances";
        if (type.startsWith("L")) return "lifeInsurances";
        if (type.startsWith("T")) return "travelInsurances";
        return "vehicleInsurances";
    }
}
