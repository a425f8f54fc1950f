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
    /** Keeps the records of the Data paths that the app reads before anyone logs in. */
    public final Customer shared = new Customer();
    public long nextId = 1000;

    public Bank() {
        Customer demo = addCustomer("23057123456", "Demo", "Customer", "1234");
        demo.accounts.add(new Account(nextId++, 1, "000123456789", "MUR", 5000.0));
        demo.accounts.add(new Account(nextId++, 2, "000987654321", "MUR", 250.0));
        Customer other = addCustomer("23057654321", "Second", "Customer", "4321");
        other.accounts.add(new Account(nextId++, 1, "000555000111", "MUR", 1000.0));
    }

    public static final class Customer {
        public long id;
        public String mobileNo, firstName, lastName, mpin, deviceToken, fpDeviceToken, email, kycStatus = "APPROVED";
        public boolean fingerprint;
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
