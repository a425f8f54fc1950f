package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server replacement's state, in memory: customers with their MPIN, device, accounts and
 * balances, and the records each family of paths keeps (payees, billers, goals, requests,
 * insurance, autopay, notifications, transactions...); sessions, pending OTPs and pending
 * transactions. The MPIN comes 3DES-encrypted with the keys this server hands out at app start.
 */
public final class Bank {
    public static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
    public final SecureRandom random = new SecureRandom();
    public final String tripleDesKey = randomText(24);
    public final String tripleDesIv = randomText(8);
    /** The app's package value, the second key of the app start data's keys. */
    public final String packageValue = System.getProperty("pop.packageValue", "com.melbevio.pop");
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Customer> sessions = new HashMap<>();
    public final Map<String, Pending> pending = new HashMap<>();
    /** How the bank has a new or changed payee confirmed (ConfirmBeneficiary's authType): MPIN, OTP or NOAUTH. */
    public String payeeAuth = "MPIN";
    /** Keeps the records of the Data paths that the app reads before anyone logs in. */
    public final Customer shared = new Customer();
    public long nextId = 1000;
    /** The shared lists the app reads (banks, cities, billers, operators, offers...), by kind. */
    public final Map<String, List<JsonObject>> catalog = new HashMap<>();

    public Bank() {
        Customer demo = addCustomer("23057123456", "Demo", "Customer", "1234");
        demo.accounts.add(new Account(nextId++, 1, "000123456789", "MUR", 5000.0));
        demo.accounts.add(new Account(nextId++, 2, "000987654321", "MUR", 250.0));
        // Scratch cards the demo customer has won, one already scratched.
        demo.records("scratchCards").add(Handlers.object("scratchCardId", nextId++, "scratched", true, "scratchCardAmount", 25.0, "imageName", "cards/1.png", "isProcessed", true));
        demo.records("scratchCards").add(Handlers.object("scratchCardId", nextId++, "scratched", false, "scratchCardAmount", 10.0, "imageName", "cards/2.png", "isProcessed", false));
        Customer other = addCustomer("23057654321", "Second", "Customer", "4321");
        other.accounts.add(new Account(nextId++, 1, "000555000111", "MUR", 1000.0));
        // This month's history of the demo customer: two payments, a failed bill and money received.
        demo.records("Transactions").add(transaction("Corner Shop", "000800000002", 120.0, "Success", 1, "M", "000123456789", "Demo Customer"));
        demo.records("Transactions").add(transaction("Fashion Store", "000800000003", 300.0, "Success", 2, "M", "000123456789", "Demo Customer"));
        demo.records("Transactions").add(transaction("Power Board", "000800000011", 80.0, "Failed", 4, "B", "000123456789", "Demo Customer"));
        demo.records("Transactions").add(transaction("Water Board", "000800000012", 60.0, "Success", 4, "B", "000123456789", "Demo Customer"));
        demo.records("Transactions").add(transaction("Demo Customer", "000123456789", 500.0, "Success", 3, "C", "000555000111", "Second Customer"));
        // A customer whose MPIN has expired: the login asks for a new one.
        Customer expired = addCustomer("23057111222", "Third", "Customer", "1111");
        expired.mpinExpired = true;
        expired.accounts.add(new Account(nextId++, 1, "000555000222", "MUR", 300.0));
        // Each customer's first account is the primary one (its QR code is My QR's).
        for (Customer c : customers.values()) c.accounts.get(0).isDefault = true;
        seedCatalog();
    }

    public JsonObject transaction(String to, String toAccount, double amount, String status, int businessType, String toType, String fromAccount, String from) {
        long id = nextId++;
        return Handlers.object("dailyTransactionId", id, "transactionNumber", "TXN" + id, "transactionDate", Handlers.now(), "transactionAmount", amount,
                "murAmount", amount, "status", status, "debitorName", from, "debitorAccountNumber", fromAccount, "creditorName", to,
                "creditorAccountNumber", toAccount, "debitRemarks", "Payment to " + to, "businessTypeId", businessType, "toType", toType, "transactionTypeCode", "FT");
    }

    public List<JsonObject> catalog(String kind) {
        return catalog.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public void row(String kind, Object... pairs) {
        catalog(kind).add(Handlers.object(pairs));
    }

    /** A few rows of each shared list, in the fields of the app's response classes. */
    public void seedCatalog() {
        row("banks", "text", "First Bank", "value", "1", "acNoRegEx", "^[0-9]{12}$", "maxLength", 12, "imagePath", "banks/1.png");
        row("banks", "text", "Second Bank", "value", "2", "acNoRegEx", "^[0-9]{12}$", "maxLength", 12, "imagePath", "banks/2.png");
        row("cities", "text", "Port Louis", "value", "1");
        row("cities", "text", "Curepipe", "value", "2");
        row("countries", "text", "Mauritius", "value", "1", "code", "MU", "nationality", "Mauritian", "selected", false);
        row("countries", "text", "India", "value", "2", "code", "IN", "nationality", "Indian", "selected", false);
        row("countries", "text", "France", "value", "3", "code", "FR", "nationality", "French", "selected", false);
        row("offerCategories", "text", "Food", "value", "1");
        row("offerCategories", "text", "Shopping", "value", "2");
        row("businessTypes", "businessTypeId", 1, "businessTypeName", "Food");
        row("businessTypes", "businessTypeId", 2, "businessTypeName", "Shopping");
        row("businessTypes", "businessTypeId", 3, "businessTypeName", "Transfers");
        row("businessTypes", "businessTypeId", 4, "businessTypeName", "Bills");
        row("operators", "text", "First Mobile", "value", "FM", "operatorId", 1, "creditorAccount", "000700000001", "creditorBankId", 1, "imagePath", "operators/1.png");
        row("operators", "text", "Second Mobile", "value", "SM", "operatorId", 2, "creditorAccount", "000700000002", "creditorBankId", 1, "imagePath", "operators/2.png");
        row("rechargePlans", "rechargePlanId", 1, "operatorId", 1, "operatorCode", "FM", "operatorName", "First Mobile", "planName", "Talk 100", "rechargeType", "PREPAID",
                "rechargeAmount", 100.0, "talkTime", 100.0, "finalAmount", 100.0, "planDescription", "100 minutes");
        row("rechargePlans", "rechargePlanId", 2, "operatorId", 2, "operatorCode", "SM", "operatorName", "Second Mobile", "planName", "Data 1GB", "rechargeType", "PREPAID",
                "rechargeAmount", 150.0, "talkTime", 0.0, "finalAmount", 150.0, "planDescription", "1 GB for 30 days");
        row("billTypes", "billTypeId", 1, "type", "Electricity", "billIcon", "bills/1.png", "isDisabled", false, "isQR", false);
        row("billTypes", "billTypeId", 2, "type", "Water", "billIcon", "bills/2.png", "isDisabled", false, "isQR", false);
        row("billTypes", "billTypeId", 3, "type", "Government", "billIcon", "bills/3.png", "isDisabled", false, "isQR", true);
        row("billProviders", "billerId", 1, "billTypeId", 1, "billerName", "Power Board", "fieldName", "Account number", "fieldValueRegEx", "^[0-9]{8}$", "billerLogoPath", "billers/1.png", "providerAccountNumber", "000800000011");
        row("billProviders", "billerId", 3, "billTypeId", 1, "billerName", "City Power", "fieldName", "Meter number", "fieldValueRegEx", "^[0-9]{6}$", "billerLogoPath", "billers/4.png", "providerAccountNumber", "000800000013");
        row("billProviders", "billerId", 2, "billTypeId", 2, "billerName", "Water Board", "fieldName", "Account number", "fieldValueRegEx", "^[0-9]{8}$", "billerLogoPath", "billers/2.png", "providerAccountNumber", "000800000012");
        row("governmentBillers", "qrCode", "GOVTAX01", "providerName", "Revenue Office", "billerLogoPath", "billers/3.png");
        row("governmentBillers", "qrCode", "GOVFEE02", "providerName", "Land Registry", "billerLogoPath", "billers/5.png");
        row("merchants", "qrCode", "GOVFEE02", "details", Handlers.object("creditorName", "Land Registry", "creditorAccountNumber", "000800000003",
                "creditorBankId", 1, "toType", "M", "toId", 3, "tillMerchantId", 3, "isTipConvenienceIndicator", false));
        row("merchants", "qrCode", "GOVTAX01", "details", Handlers.object("creditorName", "Revenue Office", "creditorAccountNumber", "000800000001",
                "creditorBankId", 1, "toType", "M", "toId", 1, "tillMerchantId", 1, "isTipConvenienceIndicator", false));
        row("merchants", "qrCode", "SHOP0001", "mobileNo", "23059001122", "details", Handlers.object("creditorName", "Corner Shop", "creditorAccountNumber", "000800000002",
                "creditorBankId", 1, "toType", "M", "toId", 2, "tillMerchantId", 2, "isTipConvenienceIndicator", false));
        // A merchant whose QR code was deregistered (GetDetailsFromQRCode answers DREGQR).
        row("merchants", "qrCode", "OLDSHOP1", "deregistered", true);
        // A merchant that adds a convenience fee of 5% of the amount (tip indicator type 03).
        row("merchants", "qrCode", "CAFE0001", "upiId", "harbourcafe@Upi", "details", Handlers.object("creditorName", "Harbour Cafe", "creditorAccountNumber", "000800000003",
                "creditorBankId", 1, "toType", "M", "toId", 3, "tillMerchantId", 3, "isTipConvenienceIndicator", true,
                "tipConvenienceIndicatorType", "03", "tipConvenienceIndicatorValue", "5"));
        // A merchant that adds a fixed convenience fee of MUR 15 (tip indicator type 02).
        row("merchants", "qrCode", "KIOSK001", "details", Handlers.object("creditorName", "Beach Kiosk", "creditorAccountNumber", "000800000004",
                "creditorBankId", 1, "toType", "M", "toId", 4, "tillMerchantId", 4, "isTipConvenienceIndicator", true,
                "tipConvenienceIndicatorType", "02", "tipConvenienceIndicatorValue", "15"));
        // A stall whose code carries the amount (MUR 150) and lets the payer add a tip (type 01).
        row("merchants", "qrCode", "STALL001", "details", Handlers.object("creditorName", "Market Stall", "creditorAccountNumber", "000800000005",
                "creditorBankId", 1, "toType", "M", "toId", 5, "tillMerchantId", 5, "transactionAmount", 150.0, "isTipConvenienceIndicator", true,
                "tipConvenienceIndicatorType", "01"));
        row("offers", "offerId", 1, "offerCode", "SAVE10", "offerTitle", "10% off", "offerSubtitle", "On payments from 200", "offerType", "DISCOUNT",
                "discountPercentage", 10.0, "discountUptoAmount", 100.0, "minimumTrnAmount", 200.0, "businessTypeId", 1,
                "description", "10% off food bills", "termCondition", "Once a day", "imageName", "offers/1.png");
        row("offers", "offerId", 2, "offerCode", "SHOP50", "offerTitle", "MUR 50 off", "offerSubtitle", "On shopping from 500", "offerType", "FLAT",
                "fixedDiscountAmount", 50.0, "discountUptoAmount", 50.0, "minimumTrnAmount", 500.0, "businessTypeId", 2, "discountPercentage", 0.0,
                "description", "MUR 50 off shopping", "termCondition", "Once a week", "imageName", "offers/2.png");
        // How an offer gives its discount, which the payment screens read: off the amount paid ("Instant").
        for (JsonObject offer : catalog("offers")) offer.addProperty("offerMode", "Instant");
        com.google.gson.JsonArray payments = new com.google.gson.JsonArray();
        payments.add(Handlers.object("query", "How do I send money?", "answer", "Tap <b>Send money</b>, pick a payee and confirm with your MPIN."));
        payments.add(Handlers.object("query", "How long does a transfer take?", "answer", "Transfers between banks arrive within minutes."));
        row("helps", "categoryName", "Payments", "helpCode", "PAY", "resHelpModelsList", payments);
        com.google.gson.JsonArray account = new com.google.gson.JsonArray();
        account.add(Handlers.object("query", "How do I change my MPIN?", "answer", "Open your profile and choose Change MPIN."));
        row("helps", "categoryName", "My account", "helpCode", "ACC", "resHelpModelsList", account);
        row("atms", "name", "Port Louis ATM", "latitude", -20.16, "longitude", 57.50);
        row("atms", "name", "Rose Hill ATM", "address", "Royal Road, Rose Hill", "latitude", -20.24, "longitude", 57.47);
        row("branches", "name", "Port Louis Branch", "latitude", -20.162, "longitude", 57.502);
        row("branches", "name", "Curepipe Branch", "address", "Royal Road, Curepipe", "latitude", -20.317, "longitude", 57.525);
        row("banners", "key", "banner1", "value", "banners/1.png");
        // The home carousels: the offers sheet's top (Q0001) and middle (Q0002) sections.
        com.google.gson.JsonArray top = new com.google.gson.JsonArray();
        top.add(Handlers.object("bannerId", 1, "offerTitle", "Cashback week", "offerSubtitle", "5% back on bills", "pageSectionCode", "Q0001", "imageName", "banners/2.png"));
        top.add(Handlers.object("bannerId", 2, "offerTitle", "Refer a friend", "offerSubtitle", "Both of you get 50", "pageSectionCode", "Q0001", "imageName", "banners/3.png"));
        row("offerSections", "pageSectionCode", "Q0001", "pageSectionId", 1, "stackLimit", 5, "banners", top);
        // The features the home menu, the central sheet and the profile list show (one code space):
        // appFeatureCode is the code HomeActivity.showTitle and the profile list open.
        // Not listed: 114 (Manage billers), which no menu handler opens, and the codes only a push message names (120, 121, 123, 137).
        row("features", "featureId", 101, "appFeatureCode", "101", "appFeatureId", "101", "displayName", "Scan and pay");
        row("features", "featureId", 102, "appFeatureCode", "102", "appFeatureId", "102", "displayName", "Send money");
        row("features", "featureId", 103, "appFeatureCode", "103", "appFeatureId", "103", "displayName", "Pay a contact");
        row("features", "featureId", 104, "appFeatureCode", "104", "appFeatureId", "104", "displayName", "My QR");
        row("features", "featureId", 105, "appFeatureCode", "105", "appFeatureId", "105", "displayName", "Payees");
        row("features", "featureId", 106, "appFeatureCode", "106", "appFeatureId", "106", "displayName", "Split and pay");
        row("features", "featureId", 107, "appFeatureCode", "107", "appFeatureId", "107", "displayName", "Tax payment");
        row("features", "featureId", 108, "appFeatureCode", "108", "appFeatureId", "108", "displayName", "Recharge");
        row("features", "featureId", 109, "appFeatureCode", "109", "appFeatureId", "109", "displayName", "Favourites");
        row("features", "featureId", 111, "appFeatureCode", "111", "appFeatureId", "111", "displayName", "Request money");
        row("features", "featureId", 112, "appFeatureCode", "112", "appFeatureId", "112", "displayName", "Rewards");
        row("features", "featureId", 113, "appFeatureCode", "113", "appFeatureId", "113", "displayName", "Pay bills");
        row("features", "featureId", 115, "appFeatureCode", "115", "appFeatureId", "115", "displayName", "Scheduled transfers");
        row("features", "featureId", 116, "appFeatureCode", "116", "appFeatureId", "116", "displayName", "Bank accounts");
        row("features", "featureId", 117, "appFeatureCode", "117", "appFeatureId", "117", "displayName", "Change MPIN");
        row("features", "featureId", 118, "appFeatureCode", "118", "appFeatureId", "118", "displayName", "Dark mode");
        row("features", "featureId", 119, "appFeatureCode", "119", "appFeatureId", "119", "displayName", "Log out");
        row("features", "featureId", 125, "appFeatureCode", "125", "appFeatureId", "125", "displayName", "ATMs and branches");
        row("features", "featureId", 126, "appFeatureCode", "126", "appFeatureId", "126", "displayName", "App demo");
        row("features", "featureId", 127, "appFeatureCode", "127", "appFeatureId", "127", "displayName", "Get in touch");
        row("features", "featureId", 128, "appFeatureCode", "128", "appFeatureId", "128", "displayName", "Feedback");
        row("features", "featureId", 129, "appFeatureCode", "129", "appFeatureId", "129", "displayName", "Fingerprint login");
        row("features", "featureId", 130, "appFeatureCode", "130", "appFeatureId", "130", "displayName", "Refer a friend");
        row("features", "featureId", 131, "appFeatureCode", "131", "appFeatureId", "131", "displayName", "Self transfer");
        row("features", "featureId", 132, "appFeatureCode", "132", "appFeatureId", "132", "displayName", "Language");
        row("features", "featureId", 133, "appFeatureCode", "133", "appFeatureId", "133", "displayName", "KYC");
        row("features", "featureId", 134, "appFeatureCode", "134", "appFeatureId", "134", "displayName", "NFC");
        row("features", "featureId", 135, "appFeatureCode", "135", "appFeatureId", "135", "displayName", "Deregister");
        row("features", "featureId", 136, "appFeatureCode", "136", "appFeatureId", "136", "displayName", "Save money");
        row("features", "featureId", 138, "appFeatureCode", "138", "appFeatureId", "138", "displayName", "Insurance");
        row("vehicleTypes", "vehicleTypeId", 1, "text", "Car", "value", "1");
        row("vehicleTypes", "vehicleTypeId", 2, "text", "Bike", "value", "2"); // the names VehicleInsuranceSecondFragment compares (R.string.car, bike)
        row("vehicleBrands", "vehicleTypeId", 1, "brandId", 1, "text", "First Motors", "value", "1");
        row("vehicleBrands", "vehicleTypeId", 1, "brandId", 2, "text", "Island Cars", "value", "2");
        row("vehicleBrands", "vehicleTypeId", 2, "brandId", 3, "text", "Two Wheels", "value", "3");
        row("vehicleModels", "vehicleModelId", 1, "brandId", "1", "text", "Hatchback", "value", "1", "description", "1.2 l");
        row("vehicleModels", "vehicleModelId", 2, "brandId", "2", "text", "Saloon", "value", "2", "description", "1.6 l");
        row("vehicleModels", "vehicleModelId", 3, "brandId", "2", "text", "Pickup", "value", "3", "description", "2.5 l");
        row("vehicleModels", "vehicleModelId", 4, "brandId", "3", "text", "Scooter", "value", "4", "description", "125 cc");
        // Two insurers' policies for each kind of insurance; rate is the insurer's share of the insured amount.
        String[][] kinds = {{"Vehicle", "V"}, {"Home", "H"}, {"Travel", "T"}, {"Life", "L"}};
        for (int k = 0; k < kinds.length; k++) {
            row("insurers", "insurerId", 1, "insurerPolicyId", 2 * k + 1, "insurerName", "First Insurance", "insurerType", "GENERAL", "logo", "insurers/1.png",
                    "insuranceTypeId", k + 1, "insuranceType", kinds[k][0], "insuranceTypeCode", kinds[k][1], "description", "Comprehensive cover",
                    "policyType", "Gold", "rate", 0.035, "policyClause", "Covers loss and damage up to the insured amount; the first MUR 5000 of each claim is yours.");
            row("insurers", "insurerId", 2, "insurerPolicyId", 2 * k + 2, "insurerName", "Island Mutual", "insurerType", "GENERAL", "logo", "insurers/2.png",
                    "insuranceTypeId", k + 1, "insuranceType", kinds[k][0], "insuranceTypeCode", kinds[k][1], "description", "Basic cover",
                    "policyType", "Silver", "rate", 0.025, "policyClause", "Covers loss only; damage from wear, war or a wilful act is not covered.");
        }
        row("deregisterAnswers", "answer", "I have another account", "answerId", 1);
        row("deregisterAnswers", "answer", "Other", "answerId", 2);
        // The choices of each rule-based type (goalId): round-off rounds each payment up to a
        // multiple of the value; auto-save keeps that share (percent: the app adds the "%") of the monthly salary.
        row("savingOptions", "goalId", 3, "text", "10", "value", 10.0f, "ruleBasedSavingOptionId", 1);
        row("savingOptions", "goalId", 3, "text", "50", "value", 50.0f, "ruleBasedSavingOptionId", 2);
        row("savingOptions", "goalId", 4, "text", "5", "value", 5.0f, "ruleBasedSavingOptionId", 3);
        row("savingOptions", "goalId", 4, "text", "10", "value", 10.0f, "ruleBasedSavingOptionId", 4);
        row("savingsCategories", "goalId", 1, "refType", "SMARTGOAL", "goalName", "Travel", "goalImage", "goals/1.png", "rateOfInterest", 3.5,
                "description", "Save for your next trip", "listDescription", "Pick a target, Save each month, Earn interest");
        row("savingsCategories", "goalId", 2, "refType", "SMARTGOAL", "goalName", "Education", "goalImage", "goals/2.png", "rateOfInterest", 4.0,
                "description", "Save for your studies", "listDescription", "Pick a target, Save each month, Earn interest");
        row("savingsCategories", "goalId", 3, "refType", "ROUNDUP", "goalName", "Round off", "goalImage", "goals/3.png", "rateOfInterest", 2.5,
                "description", "Save the change of each payment", "listDescription", "Pay as usual, The change is saved, Cash out any time");
        row("savingsCategories", "goalId", 4, "refType", "AUTOSAVE", "goalName", "Auto save", "goalImage", "goals/4.png", "rateOfInterest", 3.0,
                "description", "Save part of your salary each month", "listDescription", "Give your salary, Pick a share or an amount, Saved on your day");
        row("withdrawReasons", "withdrawReasonId", 1, "reason", "Emergency");
        row("withdrawReasons", "withdrawReasonId", 2, "reason", "Goal changed");
        row("goalQuestions", "questionId", 1, "sequenceNo", 1, "query", "Name your goal", "queCode", "SMTGOAL", "dataType", "TEXT",
                "regularExpression", "^.{1,30}$", "regexErrMsg", "Please give your goal a name");
        row("goalQuestions", "questionId", 2, "sequenceNo", 2, "query", "When do you want to reach it?", "queCode", "TRGDATE", "dataType", "DATE");
        row("goalQuestions", "questionId", 3, "sequenceNo", 3, "query", "How much do you want to save?", "queCode", "SAVEAMT", "dataType", "NUMBER",
                "regularExpression", "^[1-9][0-9]{2,6}(\\.[0-9]{1,2})?$", "regexErrMsg", "Enter an amount from 100 to 9999999");
    }

    public static final class Customer {
        public long id;
        public String mobileNo, firstName, lastName, mpin, deviceToken, fpDeviceToken, email, kycStatus = "APPROVED";
        public boolean fingerprint;
        /** The MPIN has expired: the next login asks for a new one (ChangeMPINForExpirePIN). */
        public boolean mpinExpired;
        public final List<Account> accounts = new ArrayList<>();
        /** The records each path family keeps for this customer, by kind (e.g. "payees"). */
        public final Map<String, List<JsonObject>> records = new HashMap<>();
        public final JsonObject profile = new JsonObject();

        public List<JsonObject> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    public static final class Account {
        public long id, bankId;
        public String number, currency;
        public double balance;
        public boolean isDefault;
        /** The bank has blocked the account. */
        public boolean bankDisabled;

        public Account(long id, long bankId, String number, String currency, double balance) {
            this.id = id;
            this.bankId = bankId;
            this.number = number;
            this.currency = currency;
            this.balance = balance;
        }
    }

    /** A step that waits for its OTP or MPIN: what it is for, who asked, and the request. */
    public static final class Pending {
        public String refCode, otp, purpose, transactionNumber;
        public Customer customer;
        public JsonObject request;
    }

    public Customer addCustomer(String mobileNo, String firstName, String lastName, String mpin) {
        Customer customer = new Customer();
        customer.id = nextId++;
        customer.mobileNo = mobileNo;
        customer.firstName = firstName;
        customer.lastName = lastName;
        customer.mpin = mpin;
        customer.deviceToken = randomText(16);
        customers.put(mobileNo, customer);
        return customer;
    }

    public String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        return text.toString();
    }

    public String newOtp() {
        return String.format("%06d", random.nextInt(1000000));
    }

    public String newSession(Customer customer) {
        String token = randomText(32);
        sessions.put(token, customer);
        return token;
    }

    public Pending newPending(Customer customer, String purpose, JsonObject request) {
        Pending step = new Pending();
        step.refCode = randomText(12);
        step.otp = newOtp();
        step.purpose = purpose;
        step.customer = customer;
        step.request = request;
        step.transactionNumber = "TXN" + (nextId++);
        pending.put(step.refCode, step);
        return step;
    }

    /** Reads a value the app encrypted with AppUtils.encrypt3Des and the keys given at app start. */
    public String decryptMpin(String encrypted) {
        return tripleDes(Cipher.DECRYPT_MODE, encrypted, tripleDesKey, tripleDesIv);
    }

    public static String tripleDes(int mode, String text, String key, String iv) {
        try {
            // PKCS5 and PKCS7 padding are the same for DESede's 8-byte blocks.
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            byte[] keyBytes = (key.length() > 24 ? key.substring(0, 24) : key).getBytes(StandardCharsets.UTF_8);
            byte[] ivBytes = (iv.length() > 8 ? iv.substring(0, 8) : iv).getBytes(StandardCharsets.UTF_8);
            cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"), new IvParameterSpec(ivBytes));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
