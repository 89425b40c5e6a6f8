/*
 * Holds up to four CWScoreCardData slots and a match id, and carries a kotlinx.serialization
 * serializer for that shape. Encoding goes through $serializer.serialize, which opens a structure,
 * lets write$Self$app_release write the fields in descriptor order and then closes it. Decoding
 * reads elements by index into locals and records each one it sees in a bit mask. It then hands
 * the values and the mask to the mask constructor, which sets absent fields to null. getData and
 * getSize look only at non-null slots, in slot order 0 to 3, so they agree.
 */
package cricket.livescoreline.exchange.world777.model;



import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;




public final class ScoreCardDataFireStore {
    /**
     * Single shared instance through which callers reach serializer(). The null argument only
     * selects the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    private CWScoreCardData scoreCard0;
    private CWScoreCardData scoreCard1;
    private CWScoreCardData scoreCard2;
    private CWScoreCardData scoreCard3;
    private String match_id;

    public ScoreCardDataFireStore() {
        // 31 sets all five mask bits, so every field starts as null, the same as passing five
        // nulls.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Stores the arguments as given. Any slot may be null and stays so until its setter is called.
     */
    public ScoreCardDataFireStore(CWScoreCardData passScoreCard0, CWScoreCardData passScoreCard1, CWScoreCardData passScoreCard2, CWScoreCardData passScoreCard3, String passMatchId) {
        this.scoreCard0 = passScoreCard0;
        this.scoreCard1 = passScoreCard1;
        this.scoreCard2 = passScoreCard2;
        this.scoreCard3 = passScoreCard3;
        this.match_id = passMatchId;
    }

    // Each set bit in i replaces the matching argument with null.
    public ScoreCardDataFireStore(CWScoreCardData data0, CWScoreCardData data1, CWScoreCardData data2, CWScoreCardData data3, String matchId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : data0, (i & 2) != 0 ? null : data1, (i & 4) != 0 ? null : data2, (i & 8) != 0 ? null : data3, (i & 16) != 0 ? null : matchId);
    }

    public final CWScoreCardData get0() {
        return this.scoreCard0;
    }

    public final CWScoreCardData get1() {
        return this.scoreCard1;
    }

    public final CWScoreCardData get2() {
        return this.scoreCard2;
    }

    public final CWScoreCardData get3() {
        return this.scoreCard3;
    }

    /**
     * Builds a new list on each call and skips null slots, so list positions need not match slot
     * numbers. With only slots 0 and 2 set, the result holds card0 then card2 at positions 0 and
     * 1. Adding to or removing from the list does not change this object.
     */
    public final List<CWScoreCardData> getData() {
        ArrayList<CWScoreCardData> dataList = new ArrayList<>();
        CWScoreCardData data0 = this.scoreCard0;
        if (data0 != null) {
            dataList.add(data0);
        }
        CWScoreCardData data1 = this.scoreCard1;
        if (data1 != null) {
            dataList.add(data1);
        }
        CWScoreCardData data2 = this.scoreCard2;
        if (data2 != null) {
            dataList.add(data2);
        }
        CWScoreCardData data3 = this.scoreCard3;
        if (data3 != null) {
            dataList.add(data3);
        }
        return dataList;
    }

    public final String getMatch_id() {
        return this.match_id;
    }

    /**
     * Counts the same non-null slots that getData keeps, so the value is 0 to 4 and equals
     * getData().size(). With slots 1 and 3 set, i starts at 0 and becomes 1 at slot 1, and the
     * return adds 1 for slot 3, giving 2.
     */
    public final int getSize() {
        CWScoreCardData data0 = this.scoreCard0;
        int i = data0 != null ? 1 : 0;
        CWScoreCardData data1 = this.scoreCard1;
        if (data1 != null) {
            i++;
        }
        CWScoreCardData data2 = this.scoreCard2;
        if (data2 != null) {
            i++;
        }
        CWScoreCardData data3 = this.scoreCard3;
        return data3 != null ? i + 1 : i;
    }

    public final void set0(CWScoreCardData item) {
        this.scoreCard0 = item;
    }

    public final void set1(CWScoreCardData item) {
        this.scoreCard1 = item;
    }

    public final void set2(CWScoreCardData item) {
        this.scoreCard2 = item;
    }

    public final void set3(CWScoreCardData item) {
        this.scoreCard3 = item;
    }

    public final void setMatch_id(String matchId) {
        this.match_id = matchId;
    }

    /**
     * A field is written when it is non-null or when output.shouldEncodeElementDefault is true.
     * The write order 0, 1, 2, 3, match_id matches the descriptor order.
     */
    public static final void write$Self$app_release(ScoreCardDataFireStore value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // encodeNullableSerializableElement is used so that a null slot can still be written when
        // the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.scoreCard0 != null) {
            KSerializer<CWScoreCardData> serializer = CWScoreCardData.Companion.serializer();
            CWScoreCardData data = value.scoreCard0;
            output.encodeNullableSerializableElement(serialDesc, 0, serializer, data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.scoreCard1 != null) {
            KSerializer<CWScoreCardData> serializer = CWScoreCardData.Companion.serializer();
            CWScoreCardData data = value.scoreCard1;
            output.encodeNullableSerializableElement(serialDesc, 1, serializer, data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.scoreCard2 != null) {
            KSerializer<CWScoreCardData> serializer = CWScoreCardData.Companion.serializer();
            CWScoreCardData data = value.scoreCard2;
            output.encodeNullableSerializableElement(serialDesc, 2, serializer, data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.scoreCard3 != null) {
            KSerializer<CWScoreCardData> serializer = CWScoreCardData.Companion.serializer();
            CWScoreCardData data = value.scoreCard3;
            output.encodeNullableSerializableElement(serialDesc, 3, serializer, data);
        }
        // Element 4 uses StringSerializer to match the descriptor and childSerializers.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.match_id != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String matchId = value.match_id;
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, matchId);
        }
    }

    // Each bit of mask tells whether the matching field was present in the input.
    public ScoreCardDataFireStore(int mask, CWScoreCardData data0, CWScoreCardData data1, CWScoreCardData data2, CWScoreCardData data3, String matchId, SerializationConstructorMarker serializationConstructorMarker) {
        // An absent element ends up null, which is also this class's default, so a missing field
        // decodes the same as an explicit null.
        if ((mask & 1) == 0) {
            this.scoreCard0 = null;
        } else {
            this.scoreCard0 = data0;
        }
        if ((mask & 2) == 0) {
            this.scoreCard1 = null;
        } else {
            this.scoreCard1 = data1;
        }
        if ((mask & 4) == 0) {
            this.scoreCard2 = null;
        } else {
            this.scoreCard2 = data2;
        }
        if ((mask & 8) == 0) {
            this.scoreCard3 = null;
        } else {
            this.scoreCard3 = data3;
        }
        if ((mask & 16) == 0) {
            this.match_id = null;
        } else {
            this.match_id = matchId;
        }
    }

    /**
     * Singleton serializer. Its descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name. The element count 5 must equal
            // the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cricket.livescoreline.exchange.world777.model.ScoreCardDataFireStore", INSTANCE, 5);
            // The names "0" to "3" and "match_id" are the keys seen in encoded data, so renaming
            // them changes the format. Passing true marks each one optional, which lets decoding
            // accept input that lacks it.
            serialDesc.addElement("0", true);
            serialDesc.addElement("1", true);
            serialDesc.addElement("2", true);
            serialDesc.addElement("3", true);
            serialDesc.addElement("match_id", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must follow the descriptor: slots 0 to 3 take the card serializer,
            // and slot 4 takes StringSerializer.INSTANCE.
            KSerializer[] serializerArr = new KSerializer[5];
            // One card serializer is fetched and shared by all four slots.
            KSerializer<CWScoreCardData> serializer = CWScoreCardData.Companion.serializer();
            // getNullable lets each slot encode and decode a null value.
            serializerArr[0] = BuiltinSerializersKt.getNullable(serializer);
            serializerArr[1] = BuiltinSerializersKt.getNullable(serializer);
            serializerArr[2] = BuiltinSerializersKt.getNullable(serializer);
            serializerArr[3] = BuiltinSerializersKt.getNullable(serializer);
            serializerArr[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializerArr;
        }

        @Override
        public ScoreCardDataFireStore deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            int i = 0;
            // These locals are plain Objects that also serve as the previous value passed to each
            // decode call. They are cast back to their types when the object is built.
            Object data0 = null;
            Object data1 = null;
            Object data2 = null;
            Object data3 = null;
            Object matchId = null;
            while (reading) {
                // -1 ends the loop. Indexes 0 to 4 match the descriptor order, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        data0 = input.decodeNullableSerializableElement(serialDesc, 0, CWScoreCardData.Companion.serializer(), data0);
                        // The bit is set even when the decoded value is null, so presence and
                        // nullness stay separate. For input holding only "1" and "match_id", i
                        // ends as 2 | 16 = 18.
                        i |= 1;
                        break;
                    case 1:
                        data1 = input.decodeNullableSerializableElement(serialDesc, 1, CWScoreCardData.Companion.serializer(), data1);
                        i |= 2;
                        break;
                    case 2:
                        data2 = input.decodeNullableSerializableElement(serialDesc, 2, CWScoreCardData.Companion.serializer(), data2);
                        i |= 4;
                        break;
                    case 3:
                        data3 = input.decodeNullableSerializableElement(serialDesc, 3, CWScoreCardData.Companion.serializer(), data3);
                        i |= 8;
                        break;
                    case 4:
                        matchId = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, matchId);
                        i |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder can close the structure it opened.
            input.endStructure(serialDesc);
            // Passing null as the marker selects the mask constructor rather than the
            // default-argument one.
            return new ScoreCardDataFireStore(i, (CWScoreCardData) data0, (CWScoreCardData) data1, (CWScoreCardData) data2, (CWScoreCardData) data3, (String) matchId, null);
        }

        public void serialize(Encoder encoder, ScoreCardDataFireStore value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The field writes live in write$Self$app_release, and this method only wraps them
            // between beginStructure and endStructure.
            ScoreCardDataFireStore.write$Self$app_release(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so there are no type serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an Object. A value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ScoreCardDataFireStore) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the same $serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
