/*
 * Checks JsonSerializer both ways: a List<Money> read through a TypeToken subclass and written
 * back, and OfferQuery used as a JSON tree, built member by member and filled from a reply whose
 * nested member is then read into Money with a JsonTreeReader.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.typeref.TypeToken;

import com.dalneTor.domain.model.response.Money;

import java.util.List;

import jsonreader.JsonTreeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's JSON converter: models by their serialized names, and the app's own JSON tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonSerializerTest {

    /**
     * The subclass fixes List<Money> as its generic argument; the test expects rawType to be
     * List.class.
     */
    static final class MoneyList extends TypeToken<List<Money>> {
    }

    @Test
    public void listTypeTokenReadsModelsByTheirSerializedNames() {
        MoneyList token = new MoneyList();
        assertEquals(List.class, token.rawType);
        List<Money> list = new JsonSerializer().fromJson("[{\"currency\":\"MUR\",\"value\":12.5}]", token.type);
        assertEquals("MUR", list.get(0).getCurrency());
        assertEquals(12.5, list.get(0).getValue(), 0);
        assertTrue(new JsonSerializer().toJson(list.get(0)).contains("\"value\":12.5"));
    }

    @Test
    public void requestTreeKeepsNullsAndAReplyMemberReadsAsAModel() {
        OfferQuery query = new OfferQuery();
        query.addNumber("pageNo", 1);
        query.addString("fromDate", "2024-01-01");
        // An explicit null member is kept and written as null, in insertion order after the
        // others.
        query.add("status", null);
        assertEquals("{\"pageNo\":1,\"fromDate\":\"2024-01-01\",\"status\":null}", query.toString());

        JsonSerializer serializer = new JsonSerializer();
        OfferQuery reply = serializer.fromJson(OfferQuery.class,
                "{\"balance\":{\"balanceAmount\":{\"currency\":\"MUR\",\"value\":40}},\"list\":[1]}");
        // Nested objects in the reply come back as OfferQuery, hence the cast before reading
        // balanceAmount.
        JsonElement amount = ((OfferQuery) reply.members.get("balance")).members.get("balanceAmount");
        Money money = serializer.fromReader(new JsonTreeReader(amount), Money.class);
        assertEquals(40.0, money.getValue(), 0);
        // A JSON null read as Money gives null, not an empty object.
        assertNull(serializer.fromReader(new JsonTreeReader(JsonNull.INSTANCE), Money.class));
    }
}
