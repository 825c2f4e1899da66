/*
 * Defines protobuf-lite message types whose wire layout is fixed by the field numbers and tag
 * literals in each class. They are an acknowledgement record (Ack), six records that each carry
 * one unsigned 64-bit value (DisconnectInfo, CloseInfo, ConnectInfo, Handshake, PingInfo,
 * UpgradeInfo), a header of identity and signing strings (MessageHeader), and an envelope
 * (PacketInfo) that nests a MessageHeader beside ids, codes, a string and an opaque byte payload.
 * Every message follows the same flow: a Builder starts from the class's frozen DEFAULT_INSTANCE,
 * copies it on its first write and reaches the private setters, then writeTo and getSerializedSize
 * emit only fields that are non-zero or non-empty. Parsing runs the static parseFrom overloads
 * into dynamicMethod's MERGE_FROM_STREAM loop, which assigns known tags, skips unknown ones and
 * stops at tag 0. The only state shared across calls is each class's default instance and its
 * lazily created PARSER.
 */
package com.sq.chat.socket.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds no state and cannot be instantiated; it only groups the nested message types, so callers
 * name them as ProtobufPacket.Ack, ProtobufPacket.PacketInfo and so on.
 */
public final class ProtobufPacket {
    private ProtobufPacket() {
    }

    /**
     * None of the messages here declares extensions, so the body adds nothing and the registry
     * passed in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented both by Ack and by Ack.Builder, so code that only reads fields
     * can take a built message or a builder still being filled, without calling build first.
     */
    public interface AckOrBuilder extends MessageLiteOrBuilder {
        long getAckMsgId();

        long getMsgId();

        int getStatus();

        int getAckType();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Acknowledgement message with five proto3 scalar fields: two uint64 ids, two int32 codes and
     * a UTF-8 string. A built Ack does not change afterwards, because the setters are private and
     * reached only through Builder, which copies the instance before each write. Nothing on the
     * wire tells an explicit zero apart from an absent field, since both are simply not written.
     */
    public static final class Ack extends GeneratedMessageLite<Ack, Ack.Builder> implements AckOrBuilder {
        /**
         * writeTo, getSerializedSize and the tag switch use these numbers as literals rather than
         * through the constants, so editing a constant alone changes nothing on the wire. A wire
         * tag is the field number shifted left three bits plus the wire type, so field 1 as a
         * varint arrives as tag 8 and field 5 as a length-delimited string arrives as tag 42.
         */
        public static final int ACKMSGID_FIELD_NUMBER = 1;
        public static final int MSGID_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int ACKTYPE_FIELD_NUMBER = 4;
        public static final int MSG_FIELD_NUMBER = 5;
        /**
         * Shared all-zero prototype from which every parse overload, newBuilder,
         * getDefaultInstance and parser start. The static block at the end of the class freezes
         * it, so builders made from it copy before their first write and it is never changed in
         * place.
         */
        private static final Ack DEFAULT_INSTANCE = new Ack();
        /**
         * Created on the first GET_PARSER request and reused afterwards; volatile lets the
         * double-checked locking in dynamicMethod publish a fully constructed parser to other
         * threads.
         */
        private static volatile Parser<Ack> PARSER;
        /**
         * Kept as a signed Java long although it travels as uint64, so wire values above
         * Long.MAX_VALUE show up negative: the largest uint64, 2^64 − 1, reads back as −1 and is
         * written out again as the same ten-byte varint.
         */
        private long ackMsgId_;
        private long msgId_;
        private int status_;
        private int ackType_;
        /**
         * Starts non-null and every setter rejects null, so the isEmpty checks in writeTo,
         * getSerializedSize and VISIT never meet a null string.
         */
        private String msg_ = "";

        /**
         * Only the DEFAULT_INSTANCE initializer and the NEW_MUTABLE_INSTANCE branch of
         * dynamicMethod create Ack objects; other code goes through newBuilder or the parse
         * methods.
         */
        private Ack() {
        }

        /**
         * Each parse overload hands DEFAULT_INSTANCE to the matching GeneratedMessageLite helper,
         * which makes a mutable instance through NEW_MUTABLE_INSTANCE and fills it through
         * MERGE_FROM_STREAM. Fields missing from the data stay at zero, and malformed bytes
         * surface as InvalidProtocolBufferException.
         */
        public static Ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry reaches dynamicMethod as arg1, but Ack has no message-typed field, so its
         * tag loop never reads it and the result equals the one-argument overload's.
         */
        public static Ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The whole array is read as one message. If two encoded Acks are concatenated, the loop
         * keeps assigning fields as it meets them, so the second message's non-zero fields
         * overwrite the first's while the first's other fields survive.
         */
        public static Ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message; for several
         * messages on one stream use parseDelimitedFrom with its length prefix.
         */
        public static Ack parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, leaving the stream at the
         * start of the next message; it returns null when the stream is already at its end before
         * any prefix byte.
         */
        public static Ack parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from the coded stream's current position until readTag yields 0 at end of input
         * or at a limit the caller pushed, so one CodedInputStream can feed several messages if a
         * limit is set around each.
         */
        public static Ack parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The returned Builder shares DEFAULT_INSTANCE until its first setter runs; that setter's
         * copyOnWrite makes the private copy, so the default instance stays untouched.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder. Because the builder starts at all zeros and
         * merging copies every non-zero or non-empty field, the result holds the same values as
         * prototype: a prototype with msgId 7 and status 0 gives a builder with msgId 7 and status
         * 0.
         */
        public static Builder newBuilder(Ack prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the same frozen object on every call; an Ack built with all fields zero has
         * equal content but is a different object.
         */
        public static Ack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Obtains the lazily created parser through the GET_PARSER branch of dynamicMethod; later
         * calls get the same Parser object.
         */
        public static Parser<Ack> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 both when the sender wrote 0 and when the field was absent, since writeTo
         * omits zero and the parser leaves missing fields at zero.
         */
        public long getAckMsgId() {
            return this.ackMsgId_;
        }

        /**
         * Private so that a built Ack changes only through Builder, which runs copyOnWrite before
         * calling here; any long is accepted, negative ones included, because the field holds the
         * raw 64 bits.
         */
        private void setAckMsgId(long value) {
            this.ackMsgId_ = value;
        }

        /**
         * After this, writeTo omits field 1 and getSerializedSize drops its bytes, so the encoding
         * becomes identical to that of a never-set field.
         */
        private void clearAckMsgId() {
            this.ackMsgId_ = 0L;
        }

        public long getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(long value) {
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = 0L;
        }

        /**
         * An int32 field: negative values are sign-extended to 64 bits on the wire, so status −1
         * costs eleven bytes (one tag byte plus ten varint bytes) while status 1 costs two.
         */
        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public int getAckType() {
            return this.ackType_;
        }

        private void setAckType(int value) {
            this.ackType_ = value;
        }

        private void clearAckType() {
            this.ackType_ = 0;
        }

        /**
         * Returns the stored String itself; Strings are immutable, so callers cannot change the
         * message through it.
         */
        public String getMsg() {
            return this.msg_;
        }

        /**
         * Encodes msg_ to UTF-8 on every call and returns a new ByteString each time; nothing is
         * cached, so repeated calls repeat the encoding.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        /**
         * Null is refused with NullPointerException before the field is touched, which keeps msg_
         * non-null for the isEmpty checks.
         */
        private void setMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.msg_ = value;
            }
        }

        /**
         * Copies the default instance's value instead of writing a literal, so a cleared field
         * always matches an unset one and writeTo treats both alike.
         */
        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8
         * before msg_ is assigned; with readStringRequireUtf8 on the parse side, msg_ only ever
         * holds text that encodes back to the same bytes.
         */
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.msg_ = value.toStringUtf8();
            }
        }

        /**
         * Writes fields in ascending number order and skips any field at zero or empty. The bytes
         * must match what getSerializedSize counts, because length-prefixed framing writes that
         * size first. Example: ackMsgId 300 and status 1, all else zero, give 08 AC 02 18 01,
         * which is tag 8, the two-byte varint for 300, tag 24, then 1.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.ackMsgId_ != 0L) {
                output.writeUInt64(1, this.ackMsgId_);
            }

            if (this.msgId_ != 0L) {
                output.writeUInt64(2, this.msgId_);
            }

            if (this.status_ != 0) {
                output.writeInt32(3, this.status_);
            }

            if (this.ackType_ != 0) {
                output.writeInt32(4, this.ackType_);
            }

            // Tests the field directly but writes through getMsg; both yield the same non-null
            // String, so writeString never receives null here.
            if (!this.msg_.isEmpty()) {
                output.writeString(5, this.getMsg());
            }

        }

        /**
         * Caches the size in memoizedSerializedSize, where −1 means not yet computed; the cache
         * stays valid only because a built Ack no longer changes. For the writeTo example the sum
         * is 3 for field 1 (one tag byte plus two varint bytes) and 2 for field 3, giving 5.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.ackMsgId_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.ackMsgId_);
                }

                if (this.msgId_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, this.msgId_);
                }

                if (this.status_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.status_);
                }

                if (this.ackType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.ackType_);
                }

                if (!this.msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(5, this.getMsg());
                }

                // Stored before returning so later calls, including the one made when this Ack is
                // written with a length prefix, return at once.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Single entry point through which the GeneratedMessageLite base asks for instance and
         * builder creation, merging, parsing and the parser. The meaning of arg0 and arg1 depends
         * on the branch: the visitor and the other message for VISIT, the stream and the registry
         * for MERGE_FROM_STREAM.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Supplies the empty mutable target that builders copy into and that parsing
                // fills; it starts all zero like DEFAULT_INSTANCE but is not frozen.
                case NEW_MUTABLE_INSTANCE:
                    return new Ack();
                // The lite runtime reads any non-null answer as initialized; proto3 has no
                // required fields, so there is nothing to check and the default instance serves as
                // that non-null answer.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                // Nothing to freeze: every field is a primitive or an immutable String, with no
                // list or map whose contents could change after build.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges with other field by field, using non-zero or non-empty as the presence
                // test. Under the merge visitor a present value in other replaces this one and an
                // absent one leaves it: merging other {status 2} into this {status 5, msgId 9}
                // yields status 2 and msgId 9, and no merge can set a field back to zero.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Ack other = (Ack) arg1;
                    this.ackMsgId_ = visitor.visitLong(this.ackMsgId_ != 0L, this.ackMsgId_, other.ackMsgId_ != 0L, other.ackMsgId_);
                    this.msgId_ = visitor.visitLong(this.msgId_ != 0L, this.msgId_, other.msgId_ != 0L, other.msgId_);
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    this.ackType_ = visitor.visitInt(this.ackType_ != 0, this.ackType_, other.ackType_ != 0, other.ackType_);
                    this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Reads one tag at a time and assigns the matching field, so a field that appears
                // twice keeps its last value; the loop ends on tag 0, which readTag returns at end
                // of input or at a pushed limit.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8 is field 1 with wire type 0 (varint); readUInt64 returns
                                // the raw 64 bits, which is how the long can come back negative.
                                case 8:
                                    this.ackMsgId_ = input.readUInt64();
                                    continue;
                                case 16:
                                    this.msgId_ = input.readUInt64();
                                    continue;
                                case 24:
                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // ten-byte sign-extended form of a negative int comes back as
                                    // that negative int.
                                    this.status_ = input.readInt32();
                                    continue;
                                case 32:
                                    this.ackType_ = input.readInt32();
                                    continue;
                                // Tag 42 is field 5 with wire type 2, a length prefix followed by
                                // that many bytes; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException when the bytes are not valid
                                // UTF-8 instead of substituting characters.
                                case 42:
                                    String s = input.readStringRequireUtf8();
                                    this.msg_ = s;
                                    continue;
                                // Covers unknown field numbers and known numbers sent with another
                                // wire type: field 3 arriving length-delimited (tag 26) is skipped
                                // whole and status_ keeps its value. skipField returns false only
                                // for an end-group tag, which also ends the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels inside a RuntimeException; setUnfinishedMessage attaches
                            // this partly filled Ack so a caller that unwraps the cause can see
                            // the fields read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure, such as a stream that breaks mid-message,
                            // becomes InvalidProtocolBufferException with the same message, so
                            // callers handle one exception type for bad bytes and failed reads
                            // alike.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // There is no return after the loop: control falls into this case, breaks out and
                // returns DEFAULT_INSTANCE at the end of the method, while the parsed values stay
                // in this.
                case GET_DEFAULT_INSTANCE:
                    break;
                // The unsynchronized check keeps the common path lock-free, and the second check
                // inside the lock stops two threads that both saw null from each building a
                // parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Ack.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                // Any other request kind is unsupported for this message and fails at once instead
                // of returning a value the caller would misread.
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after DEFAULT_INSTANCE's initializer because static initializers run in the
            // order written; once frozen, builders made from it copy before writing instead of
            // changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end over one Ack held in instance: getters read that instance directly,
         * and every setter or clear method first calls copyOnWrite, which gives the builder its
         * own copy if the current one is shared with DEFAULT_INSTANCE or with an Ack already
         * returned by build. Setters return this so calls chain.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Ack, Builder> implements AckOrBuilder {
            private Builder() {
                // Starts out pointing at the frozen default instance; no copy is made until a
                // setter or clear method runs.
                super(Ack.DEFAULT_INSTANCE);
            }

            /**
             * Reads the current value without building, so a partly filled builder can be
             * inspected; a field never set reads 0.
             */
            public long getAckMsgId() {
                return ((Ack) this.instance).getAckMsgId();
            }

            /**
             * In newBuilder().setAckMsgId(5).setStatus(1).build() the first call copies the
             * default once; the second call's copyOnWrite finds the copy already private and
             * reuses it.
             */
            public Builder setAckMsgId(long value) {
                this.copyOnWrite();
                ((Ack) this.instance).setAckMsgId(value);
                return this;
            }

            public Builder clearAckMsgId() {
                this.copyOnWrite();
                ((Ack) this.instance).clearAckMsgId();
                return this;
            }

            public long getMsgId() {
                return ((Ack) this.instance).getMsgId();
            }

            public Builder setMsgId(long value) {
                this.copyOnWrite();
                ((Ack) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((Ack) this.instance).clearMsgId();
                return this;
            }

            public int getStatus() {
                return ((Ack) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                this.copyOnWrite();
                ((Ack) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                this.copyOnWrite();
                ((Ack) this.instance).clearStatus();
                return this;
            }

            public int getAckType() {
                return ((Ack) this.instance).getAckType();
            }

            public Builder setAckType(int value) {
                this.copyOnWrite();
                ((Ack) this.instance).setAckType(value);
                return this;
            }

            public Builder clearAckType() {
                this.copyOnWrite();
                ((Ack) this.instance).clearAckType();
                return this;
            }

            public String getMsg() {
                return ((Ack) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((Ack) this.instance).getMsgBytes();
            }

            /**
             * copyOnWrite runs before the null check inside Ack.setMsg, so passing null still
             * gives the builder a private copy, leaves msg unchanged and throws
             * NullPointerException.
             */
            public Builder setMsg(String value) {
                this.copyOnWrite();
                ((Ack) this.instance).setMsg(value);
                return this;
            }

            /**
             * Clearing also goes through copyOnWrite, so clearing a builder whose Ack was already
             * built leaves that built Ack untouched.
             */
            public Builder clearMsg() {
                this.copyOnWrite();
                ((Ack) this.instance).clearMsg();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 make Ack.setMsgBytes throw IllegalArgumentException
             * and the message text stays as it was.
             */
            public Builder setMsgBytes(ByteString value) {
                this.copyOnWrite();
                ((Ack) this.instance).setMsgBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by DisconnectInfo and its Builder, so readers accept either.
     */
    public interface DisconnectInfoOrBuilder extends MessageLiteOrBuilder {
        long getDiscTime();
    }

    /**
     * Message with one uint64 field, number 1. Its encoding is empty when discTime is 0 and
     * otherwise one tag byte plus a varint of one to ten bytes, so a whole message takes 0 to 11
     * bytes. It uses the same default-instance, builder and parse layout as Ack.
     */
    public static final class DisconnectInfo extends GeneratedMessageLite<DisconnectInfo, DisconnectInfo.Builder> implements DisconnectInfoOrBuilder {
        public static final int DISCTIME_FIELD_NUMBER = 1;
        /**
         * Frozen by the static block; parse overloads and newBuilder start from it, and parsing
         * empty input yields a message with the same content.
         */
        private static final DisconnectInfo DEFAULT_INSTANCE = new DisconnectInfo();
        /**
         * Filled lazily by GET_PARSER under a lock on DisconnectInfo.class; volatile so readers
         * outside the lock see a finished object.
         */
        private static volatile Parser<DisconnectInfo> PARSER;
        /**
         * Signed long holding an unsigned wire value; values of 2^63 and above read as negative.
         */
        private long discTime_;

        private DisconnectInfo() {
        }

        /**
         * An empty ByteString is valid input and parses to discTime 0, since readTag returns 0 at
         * once and the loop stops.
         */
        public static DisconnectInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisconnectInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisconnectInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisconnectInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisconnectInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisconnectInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A DisconnectInfo with discTime 0 is written delimited as the single byte 00, and reading
         * that prefix here gives back discTime 0.
         */
        public static DisconnectInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DisconnectInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisconnectInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisconnectInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The builder carries prototype's discTime; a prototype with discTime 0 gives the same
         * builder state as newBuilder().
         */
        public static Builder newBuilder(DisconnectInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DisconnectInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DisconnectInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getDiscTime() {
            return this.discTime_;
        }

        /**
         * Accepts any long; reached only through Builder.setDiscTime after copyOnWrite.
         */
        private void setDiscTime(long value) {
            this.discTime_ = value;
        }

        private void clearDiscTime() {
            this.discTime_ = 0L;
        }

        /**
         * Example: discTime 1000000 needs 20 bits, so three varint bytes at seven bits each, and
         * the output is tag 08 followed by C0 84 3D, four bytes in all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.discTime_ != 0L) {
                output.writeUInt64(1, this.discTime_);
            }

        }

        /**
         * Memoized as in Ack; for discTime −1 (all 64 bits set) the varint takes ten bytes, so the
         * size is 11, the most this message can take.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.discTime_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.discTime_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Same dispatch as Ack.dynamicMethod; only the VISIT and MERGE_FROM_STREAM branches
         * differ, because there is only one field.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisconnectInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    DisconnectInfo other = (DisconnectInfo) arg1;
                    // The merge keeps this discTime when other's is 0 and otherwise takes other's.
                    this.discTime_ = visitor.visitLong(this.discTime_ != 0L, this.discTime_, other.discTime_ != 0L, other.discTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8 is field 1 as a varint; a second occurrence overwrites the
                                // first, so the bytes 08 05 08 07 parse to discTime 7.
                                case 8:
                                    this.discTime_ = input.readUInt64();
                                    continue;
                                // Any other field, such as tag 16 for a field 2 this message does
                                // not define, is skipped, so input carrying extra fields still
                                // parses.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // The merge loop falls through here and returns DEFAULT_INSTANCE after the switch;
                // the parsed value stays in this.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DisconnectInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default after its initializer has run, following the written order of
            // static initializers.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one DisconnectInfo; setDiscTime and clearDiscTime copy before writing, so
         * messages already built from this builder keep their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DisconnectInfo, Builder> implements DisconnectInfoOrBuilder {
            private Builder() {
                super(DisconnectInfo.DEFAULT_INSTANCE);
            }

            public long getDiscTime() {
                return ((DisconnectInfo) this.instance).getDiscTime();
            }

            public Builder setDiscTime(long value) {
                this.copyOnWrite();
                ((DisconnectInfo) this.instance).setDiscTime(value);
                return this;
            }

            public Builder clearDiscTime() {
                this.copyOnWrite();
                ((DisconnectInfo) this.instance).clearDiscTime();
                return this;
            }
        }
    }

    public interface CloseInfoOrBuilder extends MessageLiteOrBuilder {
        long getCloseTime();
    }

    /**
     * Same shape as DisconnectInfo with closeTime at field 1. The two encode identically, so bytes
     * written by one parse without error as the other and the value lands in the other's field 1;
     * only the caller's choice of parser tells them apart.
     */
    public static final class CloseInfo extends GeneratedMessageLite<CloseInfo, CloseInfo.Builder> implements CloseInfoOrBuilder {
        public static final int CLOSETIME_FIELD_NUMBER = 1;
        /**
         * Frozen by the static block below; a shared read-only prototype for parsing and building.
         */
        private static final CloseInfo DEFAULT_INSTANCE = new CloseInfo();
        private static volatile Parser<CloseInfo> PARSER;
        /**
         * Signed long for a uint64 field; zero doubles as "not set".
         */
        private long closeTime_;

        private CloseInfo() {
        }

        public static CloseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CloseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The stream must contain exactly one CloseInfo and nothing after it, since parsing runs
         * to end of stream.
         */
        public static CloseInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CloseInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CloseInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CloseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CloseInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CloseInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-zero closeTime from prototype; the fresh builder otherwise stays at the
         * default.
         */
        public static Builder newBuilder(CloseInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CloseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CloseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getCloseTime() {
            return this.closeTime_;
        }

        private void setCloseTime(long value) {
            this.closeTime_ = value;
        }

        private void clearCloseTime() {
            this.closeTime_ = 0L;
        }

        /**
         * A closeTime up to 127 fits one varint byte, giving 08 7F; 128 needs two, giving 08 80
         * 01.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.closeTime_ != 0L) {
                output.writeUInt64(1, this.closeTime_);
            }

        }

        /**
         * Sizes step with the varint: closeTime 1 to 127 gives 2, 128 to 16383 gives 3, and any
         * negative value gives 11; the result is cached after the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.closeTime_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.closeTime_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Dispatcher for the lite runtime, laid out as in Ack with a single field.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CloseInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CloseInfo other = (CloseInfo) arg1;
                    // The lite runtime also runs this branch with its own visitors for equals and
                    // hashCode, so a change to the presence test here alters merging and equality
                    // together.
                    this.closeTime_ = visitor.visitLong(this.closeTime_ != 0L, this.closeTime_, other.closeTime_ != 0L, other.closeTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Field 1 as a varint; readUInt64 keeps all 64 bits, so a value
                                // written as −1 reads back as −1.
                                case 8:
                                    this.closeTime_ = input.readUInt64();
                                    continue;
                                // Unknown or wrongly typed fields are skipped; skipField returning
                                // false ends the loop the same way tag 0 does.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached by falling through from the merge loop; the method then returns
                // DEFAULT_INSTANCE from its last line.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CloseInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default instance once class initialization has created it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one CloseInfo; each change goes through copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CloseInfo, Builder> implements CloseInfoOrBuilder {
            private Builder() {
                super(CloseInfo.DEFAULT_INSTANCE);
            }

            public long getCloseTime() {
                return ((CloseInfo) this.instance).getCloseTime();
            }

            /**
             * Any long is stored as is; zero makes the built message encode to zero bytes.
             */
            public Builder setCloseTime(long value) {
                this.copyOnWrite();
                ((CloseInfo) this.instance).setCloseTime(value);
                return this;
            }

            public Builder clearCloseTime() {
                this.copyOnWrite();
                ((CloseInfo) this.instance).clearCloseTime();
                return this;
            }
        }
    }

    public interface ConnectInfoOrBuilder extends MessageLiteOrBuilder {
        long getConnectTime();
    }

    /**
     * Same single-uint64 shape as DisconnectInfo and CloseInfo, here holding connectTime at field
     * 1, with identical encoding and parsing rules.
     */
    public static final class ConnectInfo extends GeneratedMessageLite<ConnectInfo, ConnectInfo.Builder> implements ConnectInfoOrBuilder {
        public static final int CONNECTTIME_FIELD_NUMBER = 1;
        private static final ConnectInfo DEFAULT_INSTANCE = new ConnectInfo();
        private static volatile Parser<ConnectInfo> PARSER;
        /**
         * Zero means unset on the wire; negative values stand for uint64 values of 2^63 and above.
         */
        private long connectTime_;

        private ConnectInfo() {
        }

        public static ConnectInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConnectInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConnectInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConnectInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end; one message per stream.
         */
        public static ConnectInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConnectInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConnectInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConnectInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConnectInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConnectInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder state equals prototype's, because merging onto all-zero copies its only non-zero
         * field.
         */
        public static Builder newBuilder(ConnectInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ConnectInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConnectInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getConnectTime() {
            return this.connectTime_;
        }

        private void setConnectTime(long value) {
            this.connectTime_ = value;
        }

        private void clearConnectTime() {
            this.connectTime_ = 0L;
        }

        /**
         * Example: connectTime 16384 (2^14) needs fifteen bits, so three varint bytes 80 80 01
         * follow tag 08, four bytes in all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.connectTime_ != 0L) {
                output.writeUInt64(1, this.connectTime_);
            }

        }

        /**
         * Cached after the first call; for the writeTo example the result is 4.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.connectTime_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.connectTime_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Lite-runtime dispatcher laid out as in the other single-field messages.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConnectInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ConnectInfo other = (ConnectInfo) arg1;
                    // Under the merge visitor a non-zero other.connectTime_ replaces this one; a
                    // zero one leaves this one.
                    this.connectTime_ = visitor.visitLong(this.connectTime_ != 0L, this.connectTime_, other.connectTime_ != 0L, other.connectTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 8 is field 1 as a varint; repeated occurrences keep the
                                // last.
                                case 8:
                                    this.connectTime_ = input.readUInt64();
                                    continue;
                                // Fields this message does not define are skipped rather than
                                // rejected.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // The merge loop falls through to here, and the method returns DEFAULT_INSTANCE
                // from its last line.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ConnectInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the shared default so builders copy it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one ConnectInfo whose setters copy before writing.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConnectInfo, Builder> implements ConnectInfoOrBuilder {
            private Builder() {
                super(ConnectInfo.DEFAULT_INSTANCE);
            }

            public long getConnectTime() {
                return ((ConnectInfo) this.instance).getConnectTime();
            }

            /**
             * Stores the raw long; no range check, since the wire type carries any 64-bit pattern.
             */
            public Builder setConnectTime(long value) {
                this.copyOnWrite();
                ((ConnectInfo) this.instance).setConnectTime(value);
                return this;
            }

            public Builder clearConnectTime() {
                this.copyOnWrite();
                ((ConnectInfo) this.instance).clearConnectTime();
                return this;
            }
        }
    }

    public interface HandshakeOrBuilder extends MessageLiteOrBuilder {
        long getHandshakeTime();
    }

    /**
     * Single-uint64 message holding handshakeTime at field 1, with the same encoding and default
     * rules as the other one-field messages here.
     */
    public static final class Handshake extends GeneratedMessageLite<Handshake, Handshake.Builder> implements HandshakeOrBuilder {
        public static final int HANDSHAKETIME_FIELD_NUMBER = 1;
        private static final Handshake DEFAULT_INSTANCE = new Handshake();
        /**
         * Lazily built parser shared by all threads once published.
         */
        private static volatile Parser<Handshake> PARSER;
        /**
         * Zero reads the same as absent; the field is never written when zero.
         */
        private long handshakeTime_;

        private Handshake() {
        }

        public static Handshake parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Handshake parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Handshake parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Handshake parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Handshake parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Handshake parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns null rather than a message when the stream has no bytes left before the length
         * prefix.
         */
        public static Handshake parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Handshake parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Handshake parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Handshake parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Fresh builder holding prototype's handshakeTime.
         */
        public static Builder newBuilder(Handshake prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Handshake getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Handshake> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getHandshakeTime() {
            return this.handshakeTime_;
        }

        private void setHandshakeTime(long value) {
            this.handshakeTime_ = value;
        }

        private void clearHandshakeTime() {
            this.handshakeTime_ = 0L;
        }

        /**
         * toByteArray sizes its buffer from getSerializedSize and then calls this; with
         * handshakeTime 0 nothing is written and the array has length zero.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.handshakeTime_ != 0L) {
                output.writeUInt64(1, this.handshakeTime_);
            }

        }

        /**
         * Memoized; handshakeTime 1 gives 2, tag byte plus one varint byte.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.handshakeTime_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.handshakeTime_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Dispatcher for the lite runtime, same layout as the others.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Handshake();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Handshake other = (Handshake) arg1;
                    // Merge keeps this handshakeTime unless other's is non-zero.
                    this.handshakeTime_ = visitor.visitLong(this.handshakeTime_ != 0L, this.handshakeTime_, other.handshakeTime_ != 0L, other.handshakeTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Field 1 varint; a later occurrence replaces an earlier one.
                                case 8:
                                    this.handshakeTime_ = input.readUInt64();
                                    continue;
                                // Unknown tags are skipped whole, so their bytes never land in
                                // handshakeTime_.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached by falling through from the merge loop, ending in the shared return of
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Handshake.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default instance after its initializer.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one Handshake; changes copy first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Handshake, Builder> implements HandshakeOrBuilder {
            private Builder() {
                super(Handshake.DEFAULT_INSTANCE);
            }

            public long getHandshakeTime() {
                return ((Handshake) this.instance).getHandshakeTime();
            }

            /**
             * Chainable; a zero value makes the built message empty on the wire.
             */
            public Builder setHandshakeTime(long value) {
                this.copyOnWrite();
                ((Handshake) this.instance).setHandshakeTime(value);
                return this;
            }

            public Builder clearHandshakeTime() {
                this.copyOnWrite();
                ((Handshake) this.instance).clearHandshakeTime();
                return this;
            }
        }
    }

    /**
     * Read view shared by MessageHeader and its Builder. versionId has no getter here or on the
     * message, so it cannot be read through this view although it is encoded, parsed and merged.
     */
    public interface MessageHeaderOrBuilder extends MessageLiteOrBuilder {
        String getAccessToken();

        ByteString getAccessTokenBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getAppType();

        ByteString getAppTypeBytes();

        String getAppVer();

        ByteString getAppVerBytes();

        String getApiVer();

        ByteString getApiVerBytes();

        long getNonce();

        long getTs();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        int getLangId();

        String getSign();

        ByteString getSignBytes();
    }

    /**
     * Header with eight string fields, two unsigned 64-bit fields and one int32, at field numbers
     * 1 to 11 (versionId, 11, is set by the app's client). All of these numbers fit in a one-byte tag, since numbers 1 to 15 encode in a
     * single byte.
     */
    public static final class MessageHeader extends GeneratedMessageLite<MessageHeader, MessageHeader.Builder> implements MessageHeaderOrBuilder {
        /**
         * Ten constants for fields 1 to 10; field 11 appears only as a literal in writeTo,
         * getSerializedSize and the parse switch.
         */
        public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
        public static final int APPID_FIELD_NUMBER = 2;
        public static final int APPTYPE_FIELD_NUMBER = 3;
        public static final int APPVER_FIELD_NUMBER = 4;
        public static final int APIVER_FIELD_NUMBER = 5;
        public static final int NONCE_FIELD_NUMBER = 6;
        public static final int TS_FIELD_NUMBER = 7;
        public static final int DEVICEID_FIELD_NUMBER = 8;
        public static final int LANGID_FIELD_NUMBER = 9;
        public static final int SIGN_FIELD_NUMBER = 10;
        /**
         * Frozen shared prototype; PacketInfo.getHeader also returns it when no header was set.
         */
        private static final MessageHeader DEFAULT_INSTANCE = new MessageHeader();
        /**
         * Double-checked lazy parser, published through the volatile field.
         */
        private static volatile Parser<MessageHeader> PARSER;
        /**
         * Each String field starts non-null and every setter rejects null, so the isEmpty presence
         * checks never fail on null.
         */
        private String accessToken_ = "";
        private String appId_ = "";
        private String appType_ = "";
        private String appVer_ = "";
        private String apiVer_ = "";
        /**
         * uint64 on the wire held in a signed long; with ts_ it is one of the two varint fields
         * after the five leading strings.
         */
        private long nonce_;
        private long ts_;
        private String deviceId_ = "";
        /**
         * int32 on the wire; negative values cost ten varint bytes.
         */
        private int langId_;
        private String sign_ = "";
        /**
         * Written only by Builder.setVersionId, which assigns it directly, and by the parse case
         * for tag 90; VISIT merges it and writeTo emits it as field 11.
         */
        private String versionId_ = "";

        private MessageHeader() {
        }

        /**
         * Parses bytes of one MessageHeader; unknown fields are skipped and missing ones stay at
         * defaults.
         */
        public static MessageHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessageHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessageHeader parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageHeader parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessageHeader parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessageHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The merge also copies versionId_, because VISIT covers all eleven fields.
         */
        public static Builder newBuilder(MessageHeader prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MessageHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MessageHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public String getAccessToken() {
            return this.accessToken_;
        }

        /**
         * Encodes accessToken_ to UTF-8 anew on each call; nothing is cached.
         */
        public ByteString getAccessTokenBytes() {
            return ByteString.copyFromUtf8(this.accessToken_);
        }

        /**
         * Rejects null before assigning; reached only from Builder.setAccessToken after
         * copyOnWrite. The other string setters below follow the same pattern.
         */
        private void setAccessToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.accessToken_ = value;
            }
        }

        /**
         * Takes the default instance's value so the cleared field is omitted by writeTo just like
         * an unset one.
         */
        private void clearAccessToken() {
            this.accessToken_ = getDefaultInstance().getAccessToken();
        }

        /**
         * Rejects bytes that are not valid UTF-8 with IllegalArgumentException before assigning,
         * so the stored String round-trips through getAccessTokenBytes to the same bytes.
         */
        private void setAccessTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.accessToken_ = value.toStringUtf8();
            }
        }

        public String getAppId() {
            return this.appId_;
        }

        public ByteString getAppIdBytes() {
            return ByteString.copyFromUtf8(this.appId_);
        }

        private void setAppId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.appId_ = value;
            }
        }

        private void clearAppId() {
            this.appId_ = getDefaultInstance().getAppId();
        }

        private void setAppIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.appId_ = value.toStringUtf8();
            }
        }

        public String getAppType() {
            return this.appType_;
        }

        public ByteString getAppTypeBytes() {
            return ByteString.copyFromUtf8(this.appType_);
        }

        private void setAppType(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.appType_ = value;
            }
        }

        private void clearAppType() {
            this.appType_ = getDefaultInstance().getAppType();
        }

        private void setAppTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.appType_ = value.toStringUtf8();
            }
        }

        public String getAppVer() {
            return this.appVer_;
        }

        public ByteString getAppVerBytes() {
            return ByteString.copyFromUtf8(this.appVer_);
        }

        private void setAppVer(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.appVer_ = value;
            }
        }

        private void clearAppVer() {
            this.appVer_ = getDefaultInstance().getAppVer();
        }

        private void setAppVerBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.appVer_ = value.toStringUtf8();
            }
        }

        public String getApiVer() {
            return this.apiVer_;
        }

        public ByteString getApiVerBytes() {
            return ByteString.copyFromUtf8(this.apiVer_);
        }

        private void setApiVer(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.apiVer_ = value;
            }
        }

        private void clearApiVer() {
            this.apiVer_ = getDefaultInstance().getApiVer();
        }

        private void setApiVerBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.apiVer_ = value.toStringUtf8();
            }
        }

        /**
         * Raw 64-bit value; a uint64 above Long.MAX_VALUE comes back negative.
         */
        public long getNonce() {
            return this.nonce_;
        }

        private void setNonce(long value) {
            this.nonce_ = value;
        }

        private void clearNonce() {
            this.nonce_ = 0L;
        }

        /**
         * Written as uint64 at field 7; zero is omitted.
         */
        public long getTs() {
            return this.ts_;
        }

        private void setTs(long value) {
            this.ts_ = value;
        }

        private void clearTs() {
            this.ts_ = 0L;
        }

        public String getDeviceId() {
            return this.deviceId_;
        }

        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.deviceId_ = value;
            }
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.deviceId_ = value.toStringUtf8();
            }
        }

        /**
         * Zero is both the default and "absent"; negative values survive a round trip through the
         * ten-byte varint.
         */
        public int getLangId() {
            return this.langId_;
        }

        private void setLangId(int value) {
            this.langId_ = value;
        }

        private void clearLangId() {
            this.langId_ = 0;
        }

        public String getSign() {
            return this.sign_;
        }

        public ByteString getSignBytes() {
            return ByteString.copyFromUtf8(this.sign_);
        }

        private void setSign(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.sign_ = value;
            }
        }

        private void clearSign() {
            this.sign_ = getDefaultInstance().getSign();
        }

        private void setSignBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.sign_ = value.toStringUtf8();
            }
        }

        /**
         * Writes fields 1 to 11 in order, skipping zero and empty ones. Example: appId "ab" and ts
         * 5, all else unset, give 12 02 61 62 38 05: tag 18, length 2, the two bytes, tag 56, then
         * 5, six bytes in all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.accessToken_.isEmpty()) {
                output.writeString(1, this.getAccessToken());
            }

            if (!this.appId_.isEmpty()) {
                output.writeString(2, this.getAppId());
            }

            if (!this.appType_.isEmpty()) {
                output.writeString(3, this.getAppType());
            }

            if (!this.appVer_.isEmpty()) {
                output.writeString(4, this.getAppVer());
            }

            if (!this.apiVer_.isEmpty()) {
                output.writeString(5, this.getApiVer());
            }

            if (this.nonce_ != 0L) {
                output.writeUInt64(6, this.nonce_);
            }

            if (this.ts_ != 0L) {
                output.writeUInt64(7, this.ts_);
            }

            if (!this.deviceId_.isEmpty()) {
                output.writeString(8, this.getDeviceId());
            }

            if (this.langId_ != 0) {
                output.writeInt32(9, this.langId_);
            }

            if (!this.sign_.isEmpty()) {
                output.writeString(10, this.getSign());
            }

            // Uses the field directly, since there is no getter; the bytes are those of any other
            // string field under tag 90.
            if (!this.versionId_.isEmpty()) {
                output.writeString(11, this.versionId_);
            }

        }

        /**
         * A string field costs tag + length varint + UTF-8 byte count, so non-ASCII text counts
         * more than its character count: "é" is two UTF-8 bytes, making computeStringSize(8, "é")
         * = 1 + 1 + 2 = 4, and a 128-byte string needs a two-byte length prefix, giving 131.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.accessToken_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.getAccessToken());
                }

                if (!this.appId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getAppId());
                }

                if (!this.appType_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getAppType());
                }

                if (!this.appVer_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getAppVer());
                }

                if (!this.apiVer_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(5, this.getApiVer());
                }

                if (this.nonce_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(6, this.nonce_);
                }

                if (this.ts_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(7, this.ts_);
                }

                if (!this.deviceId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(8, this.getDeviceId());
                }

                if (this.langId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.langId_);
                }

                if (!this.sign_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(10, this.getSign());
                }

                if (!this.versionId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(11, this.versionId_);
                }

                // Cached so that PacketInfo's computeMessageSize and writeMessage, which both ask
                // for this size, do the work once.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Lite-runtime dispatcher; VISIT and MERGE_FROM_STREAM cover all eleven fields, versionId
         * included.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessageHeader();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessageHeader other = (MessageHeader) arg1;
                    // Under the merge visitor a non-empty string in other replaces this one, and
                    // an empty one never clears: merging other {appId "x"} into this {appId "y",
                    // ts 5} yields appId "x" and ts 5.
                    this.accessToken_ = visitor.visitString(!this.accessToken_.isEmpty(), this.accessToken_, !other.accessToken_.isEmpty(), other.accessToken_);
                    this.appId_ = visitor.visitString(!this.appId_.isEmpty(), this.appId_, !other.appId_.isEmpty(), other.appId_);
                    this.appType_ = visitor.visitString(!this.appType_.isEmpty(), this.appType_, !other.appType_.isEmpty(), other.appType_);
                    this.appVer_ = visitor.visitString(!this.appVer_.isEmpty(), this.appVer_, !other.appVer_.isEmpty(), other.appVer_);
                    this.apiVer_ = visitor.visitString(!this.apiVer_.isEmpty(), this.apiVer_, !other.apiVer_.isEmpty(), other.apiVer_);
                    this.nonce_ = visitor.visitLong(this.nonce_ != 0L, this.nonce_, other.nonce_ != 0L, other.nonce_);
                    this.ts_ = visitor.visitLong(this.ts_ != 0L, this.ts_, other.ts_ != 0L, other.ts_);
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                    this.langId_ = visitor.visitInt(this.langId_ != 0, this.langId_, other.langId_ != 0, other.langId_);
                    this.sign_ = visitor.visitString(!this.sign_.isEmpty(), this.sign_, !other.sign_.isEmpty(), other.sign_);
                    // Merging versionId here is what lets newBuilder(prototype) and
                    // PacketInfo.mergeHeader carry it along.
                    this.versionId_ = visitor.visitString(!this.versionId_.isEmpty(), this.versionId_, !other.versionId_.isEmpty(), other.versionId_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tag 10 is field 1 with wire type 2; like every string case here
                                // it requires valid UTF-8 or throws
                                // InvalidProtocolBufferException.
                                case 10:
                                    // s is declared in this case and reused by later cases,
                                    // because all cases of the switch share one scope; it is
                                    // assigned before each use.
                                    String s = input.readStringRequireUtf8();
                                    this.accessToken_ = s;
                                    continue;
                                case 18:
                                    s = input.readStringRequireUtf8();
                                    this.appId_ = s;
                                    continue;
                                case 26:
                                    s = input.readStringRequireUtf8();
                                    this.appType_ = s;
                                    continue;
                                case 34:
                                    s = input.readStringRequireUtf8();
                                    this.appVer_ = s;
                                    continue;
                                case 42:
                                    s = input.readStringRequireUtf8();
                                    this.apiVer_ = s;
                                    continue;
                                // Tag 48 is field 6 as a varint.
                                case 48:
                                    this.nonce_ = input.readUInt64();
                                    continue;
                                // Tag 56 is field 7 as a varint.
                                case 56:
                                    this.ts_ = input.readUInt64();
                                    continue;
                                case 66:
                                    s = input.readStringRequireUtf8();
                                    this.deviceId_ = s;
                                    continue;
                                // Tag 72 is field 9 as a varint, read back to 32 bits.
                                case 72:
                                    this.langId_ = input.readInt32();
                                    continue;
                                // Tag 82 = (10 << 3) | 2; 90 = (11 << 3) | 2 is versionId.
                                case 82:
                                    s = input.readStringRequireUtf8();
                                    this.sign_ = s;
                                    continue;
                                case 90:
                                    this.versionId_ = input.readStringRequireUtf8();
                                    continue;
                                // Unknown fields and known numbers with the wrong wire type are
                                // skipped, so a header from a sender with more fields still
                                // parses.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // The merge loop falls through to here; the method then returns DEFAULT_INSTANCE,
                // and the parsed values stay in this.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessageHeader.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default after its initializer; builders copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one MessageHeader; getters read the current instance, setters copy first
         * and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessageHeader, Builder> implements MessageHeaderOrBuilder {
            private Builder() {
                super(MessageHeader.DEFAULT_INSTANCE);
            }

            public String getAccessToken() {
                return ((MessageHeader) this.instance).getAccessToken();
            }

            public ByteString getAccessTokenBytes() {
                return ((MessageHeader) this.instance).getAccessTokenBytes();
            }

            /**
             * copyOnWrite runs before the null check, so a null value leaves a private but
             * unchanged copy and throws NullPointerException.
             */
            public Builder setAccessToken(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAccessToken(value);
                return this;
            }

            public Builder clearAccessToken() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearAccessToken();
                return this;
            }

            /**
             * Invalid UTF-8 makes the message-side setter throw IllegalArgumentException after the
             * copy, leaving accessToken as it was.
             */
            public Builder setAccessTokenBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAccessTokenBytes(value);
                return this;
            }

            public String getAppId() {
                return ((MessageHeader) this.instance).getAppId();
            }

            public ByteString getAppIdBytes() {
                return ((MessageHeader) this.instance).getAppIdBytes();
            }

            public Builder setAppId(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearAppId();
                return this;
            }

            public Builder setAppIdBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppIdBytes(value);
                return this;
            }

            public String getAppType() {
                return ((MessageHeader) this.instance).getAppType();
            }

            public ByteString getAppTypeBytes() {
                return ((MessageHeader) this.instance).getAppTypeBytes();
            }

            public Builder setAppType(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppType(value);
                return this;
            }

            public Builder clearAppType() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearAppType();
                return this;
            }

            public Builder setAppTypeBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppTypeBytes(value);
                return this;
            }

            public String getAppVer() {
                return ((MessageHeader) this.instance).getAppVer();
            }

            public ByteString getAppVerBytes() {
                return ((MessageHeader) this.instance).getAppVerBytes();
            }

            public Builder setAppVer(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppVer(value);
                return this;
            }

            public Builder clearAppVer() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearAppVer();
                return this;
            }

            public Builder setAppVerBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setAppVerBytes(value);
                return this;
            }

            public String getApiVer() {
                return ((MessageHeader) this.instance).getApiVer();
            }

            public ByteString getApiVerBytes() {
                return ((MessageHeader) this.instance).getApiVerBytes();
            }

            public Builder setApiVer(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setApiVer(value);
                return this;
            }

            public Builder clearApiVer() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearApiVer();
                return this;
            }

            public Builder setApiVerBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setApiVerBytes(value);
                return this;
            }

            public long getNonce() {
                return ((MessageHeader) this.instance).getNonce();
            }

            /**
             * Any long is stored; negative ones go out as ten-byte varints.
             */
            public Builder setNonce(long value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setNonce(value);
                return this;
            }

            public Builder clearNonce() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearNonce();
                return this;
            }

            public long getTs() {
                return ((MessageHeader) this.instance).getTs();
            }

            public Builder setTs(long value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setTs(value);
                return this;
            }

            public Builder clearTs() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearTs();
                return this;
            }

            public String getDeviceId() {
                return ((MessageHeader) this.instance).getDeviceId();
            }

            public ByteString getDeviceIdBytes() {
                return ((MessageHeader) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setDeviceIdBytes(value);
                return this;
            }

            public int getLangId() {
                return ((MessageHeader) this.instance).getLangId();
            }

            /**
             * Stores any int; −1 costs eleven bytes on the wire, 1 costs two.
             */
            public Builder setLangId(int value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setLangId(value);
                return this;
            }

            public Builder clearLangId() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearLangId();
                return this;
            }

            public String getSign() {
                return ((MessageHeader) this.instance).getSign();
            }

            public ByteString getSignBytes() {
                return ((MessageHeader) this.instance).getSignBytes();
            }

            /**
             * Stores the text as given; nothing here computes or checks it against the other
             * fields.
             */
            public Builder setSign(String value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setSign(value);
                return this;
            }

            public Builder clearSign() {
                this.copyOnWrite();
                ((MessageHeader) this.instance).clearSign();
                return this;
            }

            public Builder setSignBytes(ByteString value) {
                this.copyOnWrite();
                ((MessageHeader) this.instance).setSignBytes(value);
                return this;
            }

            /**
             * The only public way to set field 11. Unlike the other setters it checks for null
             * before copyOnWrite, so a null leaves the builder fully untouched, then assigns the
             * private field directly since MessageHeader has no private setter for it.
             */
            public Builder setVersionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.copyOnWrite();
                ((MessageHeader) this.instance).versionId_ = value;
                return this;
            }
        }
    }

    /**
     * Read view for PacketInfo and its Builder; hasHeader is the one presence check, because
     * header is the only message-typed field.
     */
    public interface PacketInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasHeader();

        MessageHeader getHeader();

        long getAckId();

        long getMsgId();

        int getStatus();

        int getEventType();

        String getNsp();

        ByteString getNspBytes();

        ByteString getData();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Envelope message: field 1 nests a MessageHeader, fields 2 to 5 hold two uint64 ids and two
     * int32 codes, field 6 a string, field 7 raw bytes and field 8 another string. The nested
     * header is written with its own length prefix, so its fields never mix with the packet's.
     */
    public static final class PacketInfo extends GeneratedMessageLite<PacketInfo, PacketInfo.Builder>
            implements PacketInfoOrBuilder {
        /**
         * Tags follow as number << 3 | wire type: header 10, the varints 16, 24, 32, 40, and the
         * length-delimited 50, 58, 66.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ACKID_FIELD_NUMBER = 2;
        public static final int MSGID_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int EVENTTYPE_FIELD_NUMBER = 5;
        public static final int NSP_FIELD_NUMBER = 6;
        public static final int DATA_FIELD_NUMBER = 7;
        public static final int MSG_FIELD_NUMBER = 8;
        private static final PacketInfo DEFAULT_INSTANCE = new PacketInfo();
        private static volatile Parser<PacketInfo> PARSER;
        /**
         * Null means no header; getHeader then hands out the default instance, and writeTo leaves
         * field 1 out.
         */
        private MessageHeader header_;
        private long ackId_;
        private long msgId_;
        private int status_;
        private int eventType_;
        private String nsp_ = "";
        /**
         * Raw bytes with no UTF-8 requirement, unlike nsp_ and msg_; ByteString is immutable, so
         * the stored value can be shared.
         */
        private ByteString data_ = ByteString.EMPTY;
        private String msg_ = "";

        private PacketInfo() {
        }

        /**
         * Parses one PacketInfo, including a nested header read through MessageHeader's parser.
         */
        public static PacketInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The merge copies the header as well, combining it with whatever the fresh builder holds,
         * which is none.
         */
        public static Builder newBuilder(PacketInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PacketInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PacketInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * True whenever header_ is non-null, even if that header is the empty default instance.
         */
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * Never returns null, so callers can read header fields without checking hasHeader; an
         * absent header reads as all defaults.
         */
        public MessageHeader getHeader() {
            return header_ == null ? MessageHeader.getDefaultInstance() : header_;
        }

        /**
         * Stores the given header object itself; a MessageHeader does not change after build, so
         * sharing it is harmless.
         */
        private void setHeader(MessageHeader value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                header_ = value;
            }
        }

        /**
         * Builds the builder's current state at call time; since build leaves the builder to copy
         * on its next write, later changes to builderForValue do not reach this packet. A null
         * builder throws NullPointerException from the build call.
         */
        private void setHeader(MessageHeader.Builder builderForValue) {
            header_ = builderForValue.build();
        }

        /**
         * With an existing non-default header, value is merged into a copy of it, so non-empty
         * fields of value win: {appId "x", ts 5} merged with {ts 9} becomes {appId "x", ts 9}.
         * With no header or the default one, value is stored as it is.
         */
        private void mergeHeader(MessageHeader value) {
            if (header_ != null && header_ != MessageHeader.getDefaultInstance()) {
                header_ = MessageHeader.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
                header_ = value;
            }
        }

        /**
         * Setting null makes hasHeader false and drops field 1 from the output, unlike
         * setHeader(MessageHeader.getDefaultInstance()), which keeps hasHeader true and still
         * writes field 1 as the two bytes 0A 00.
         */
        private void clearHeader() {
            header_ = null;
        }

        public long getAckId() {
            return this.ackId_;
        }

        private void setAckId(long value) {
            this.ackId_ = value;
        }

        private void clearAckId() {
            this.ackId_ = 0L;
        }

        public long getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(long value) {
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = 0L;
        }

        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public int getEventType() {
            return this.eventType_;
        }

        private void setEventType(int value) {
            this.eventType_ = value;
        }

        private void clearEventType() {
            this.eventType_ = 0;
        }

        public String getNsp() {
            return this.nsp_;
        }

        /**
         * Encodes nsp_ to UTF-8 on each call and returns a fresh ByteString.
         */
        public ByteString getNspBytes() {
            return ByteString.copyFromUtf8(this.nsp_);
        }

        /**
         * Rejects null; any String is accepted, since UTF-8 is checked only on the bytes path.
         */
        private void setNsp(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                nsp_ = value;
            }
        }

        private void clearNsp() {
            nsp_ = getDefaultInstance().getNsp();
        }

        private void setNspBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                nsp_ = value.toStringUtf8();
            }
        }

        /**
         * Returns the stored ByteString itself; being immutable, it cannot be changed through this
         * reference.
         */
        public ByteString getData() {
            return data_;
        }

        /**
         * Accepts any bytes, including ones that are not text; null is refused so the isEmpty
         * checks in writeTo stay safe from NullPointerException.
         */
        private void setData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                data_ = value;
            }
        }

        /**
         * Takes the default instance's value, which writeTo then omits like an unset field.
         */
        private void clearData() {
            data_ = getDefaultInstance().getData();
        }

        public String getMsg() {
            return this.msg_;
        }

        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                msg_ = value;
            }
        }

        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                msg_ = value.toStringUtf8();
            }
        }

        /**
         * Writes fields 1 to 8 in order, skipping unset ones; the header goes out as a nested
         * message, a size prefix followed by its own encoding.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (header_ != null) {
                // writeMessage emits tag 10, then the header's getSerializedSize as a varint, then
                // the header's bytes; that size is memoized inside the header.
                output.writeMessage(1, this.getHeader());
            }

            if (ackId_ != 0L) {
                output.writeUInt64(2, ackId_);
            }

            if (msgId_ != 0L) {
                output.writeUInt64(3, msgId_);
            }

            if (status_ != 0) {
                output.writeInt32(4, status_);
            }

            if (eventType_ != 0) {
                output.writeInt32(5, eventType_);
            }

            if (!nsp_.isEmpty()) {
                output.writeString(6, this.getNsp());
            }

            // Raw bytes under tag 58, length-prefixed with no text check.
            if (!data_.isEmpty()) {
                output.writeBytes(7, data_);
            }

            if (!msg_.isEmpty()) {
                output.writeString(8, this.getMsg());
            }
        }

        /**
         * Memoized like the other messages. Example: a header holding only langId 3 is 2 bytes, so
         * field 1 costs 1 + 1 + 2 = 4; ackId 1 costs 2; three bytes of data cost 1 + 1 + 3 = 5;
         * the total is 11.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (header_ != null) {
                    // computeMessageSize counts the tag, the length varint and the header's own
                    // size, so a larger header can also grow the prefix from one byte to two.
                    size += CodedOutputStream.computeMessageSize(1, this.getHeader());
                }

                if (ackId_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, ackId_);
                }

                if (msgId_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(3, msgId_);
                }

                if (status_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, status_);
                }

                if (eventType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, eventType_);
                }

                if (!nsp_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(6, this.getNsp());
                }

                if (!data_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(7, data_);
                }

                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(8, this.getMsg());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Lite-runtime dispatcher; unlike Ack's, its GET_DEFAULT_INSTANCE case returns directly.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacketInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PacketInfo other = (PacketInfo) arg1;
                    // Under the merge visitor both headers present are merged field by field; if
                    // only one is present it is kept; so merging never removes a header.
                    this.header_ = visitor.visitMessage(header_, other.header_);
                    ackId_ = visitor.visitLong(ackId_ != 0L, ackId_, other.ackId_ != 0L, other.ackId_);
                    msgId_ = visitor.visitLong(msgId_ != 0L, msgId_, other.msgId_ != 0L, other.msgId_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    eventType_ = visitor.visitInt(eventType_ != 0, eventType_, other.eventType_ != 0, other.eventType_);
                    nsp_ = visitor.visitString(!nsp_.isEmpty(), nsp_, !other.nsp_.isEmpty(), other.nsp_);
                    data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_, other.data_ != ByteString.EMPTY, other.data_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // If a header was already read, the new one is merged into a copy
                                // of it instead of replacing it, so two field-1 occurrences {appId
                                // "a"} and then {ts 3} give a header with appId "a" and ts 3.
                                case 10:
                                    MessageHeader.Builder subBuilder = null;
                                    if (header_ != null) {
                                        subBuilder = header_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with MessageHeader's parser, so header fields
                                    // cannot run into the packet's own fields.
                                    header_ = input.readMessage(MessageHeader.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(header_);
                                        // buildPartial builds without the initialization check,
                                        // which proto3 fields would pass anyway.
                                        header_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                case 16:
                                    this.ackId_ = input.readUInt64();
                                    continue;
                                case 24:
                                    this.msgId_ = input.readUInt64();
                                    continue;
                                case 32:
                                    this.status_ = input.readInt32();
                                    continue;
                                case 40:
                                    this.eventType_ = input.readInt32();
                                    continue;
                                // Field 6 requires valid UTF-8 or the parse fails with
                                // InvalidProtocolBufferException.
                                case 50:
                                    String s = input.readStringRequireUtf8();
                                    this.nsp_ = s;
                                    continue;
                                // Field 7 is read as raw bytes with no text check; a later
                                // occurrence replaces an earlier one instead of appending.
                                case 58:
                                    this.data_ = input.readBytes();
                                    continue;
                                // Field 8 uses its own local t; the value is assigned exactly like
                                // nsp.
                                case 66:
                                    String t = input.readStringRequireUtf8();
                                    this.msg_ = t;
                                    continue;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Also reached when the merge loop ends, since that case has no return of its own;
                // the parsed values stay in this.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PacketInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any request kind not handled above fails here.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder over one PacketInfo; every setter, merge and clear calls copyOnWrite before
         * changing the instance and returns this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PacketInfo, Builder> implements PacketInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return ((PacketInfo) this.instance).hasHeader();
            }

            @Override
            public MessageHeader getHeader() {
                return ((PacketInfo) this.instance).getHeader();
            }

            /**
             * Rejects null after copyOnWrite has run, leaving the copied header unchanged.
             */
            public Builder setHeader(MessageHeader value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setHeader(value);
                return this;
            }

            /**
             * The header is built from builderForValue immediately, not when this packet is built.
             */
            public Builder setHeader(MessageHeader.Builder builderForValue) {
                copyOnWrite();
                ((PacketInfo) this.instance).setHeader(builderForValue);
                return this;
            }

            /**
             * Follows PacketInfo.mergeHeader: combines with a real existing header, otherwise
             * stores value as it is.
             */
            public Builder mergeHeader(MessageHeader value) {
                copyOnWrite();
                ((PacketInfo) this.instance).mergeHeader(value);
                return this;
            }

            /**
             * Removes the header entirely so hasHeader turns false; getHeader then returns the
             * default instance.
             */
            public Builder clearHeader() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearHeader();
                return this;
            }

            @Override
            public long getAckId() {
                return ((PacketInfo) this.instance).getAckId();
            }

            public Builder setAckId(long value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setAckId(value);
                return this;
            }

            public Builder clearAckId() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearAckId();
                return this;
            }

            @Override
            public long getMsgId() {
                return ((PacketInfo) this.instance).getMsgId();
            }

            public Builder setMsgId(long value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearMsgId();
                return this;
            }

            @Override
            public int getStatus() {
                return ((PacketInfo) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearStatus();
                return this;
            }

            @Override
            public int getEventType() {
                return ((PacketInfo) this.instance).getEventType();
            }

            public Builder setEventType(int value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setEventType(value);
                return this;
            }

            public Builder clearEventType() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearEventType();
                return this;
            }

            @Override
            public String getNsp() {
                return ((PacketInfo) this.instance).getNsp();
            }

            @Override
            public ByteString getNspBytes() {
                return ((PacketInfo) this.instance).getNspBytes();
            }

            public Builder setNsp(String value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setNsp(value);
                return this;
            }

            public Builder clearNsp() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearNsp();
                return this;
            }

            public Builder setNspBytes(ByteString value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setNspBytes(value);
                return this;
            }

            @Override
            public ByteString getData() {
                return ((PacketInfo) this.instance).getData();
            }

            /**
             * Stores any byte content; a null value throws NullPointerException after the copy is
             * made.
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearData();
                return this;
            }

            @Override
            public String getMsg() {
                return ((PacketInfo) this.instance).getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return ((PacketInfo) this.instance).getMsgBytes();
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setMsg(value);
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((PacketInfo) this.instance).clearMsg();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                ((PacketInfo) this.instance).setMsgBytes(value);
                return this;
            }
        }

        static {
            // Placed after the nested Builder but still runs after DEFAULT_INSTANCE's initializer,
            // because static initializers run in the order written.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }


    /**
     * Read view shared by PingInfo and its Builder.
     */
    public interface PingInfoOrBuilder extends MessageLiteOrBuilder {
        long getPingTime();
    }

    /**
     * Single uint64 message holding pingTime at field 1, with the same encoding rules as the other
     * one-field messages. Its dynamicMethod uses braced cases and break in the tag switch, but
     * parses the same way.
     */
    public static final class PingInfo extends GeneratedMessageLite<PingInfo, PingInfo.Builder> implements PingInfoOrBuilder {
        public static final int PINGTIME_FIELD_NUMBER = 1;
        /**
         * Frozen by the static block at the end of the class.
         */
        private static final PingInfo DEFAULT_INSTANCE = new PingInfo();
        private static volatile Parser<PingInfo> PARSER;
        private long pingTime_;

        private PingInfo() {
        }

        /**
         * An empty input gives pingTime 0, equal in content to the default instance.
         */
        public static PingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PingInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PingInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PingInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PingInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getPingTime() {
            return pingTime_;
        }

        private void setPingTime(long value) {
            pingTime_ = value;
        }

        private void clearPingTime() {
            pingTime_ = 0L;
        }

        /**
         * pingTime 5 is written as 08 05; zero writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (pingTime_ != 0L) {
                output.writeUInt64(1, pingTime_);
            }
        }

        /**
         * Returns the cached size early when memoizedSerializedSize is not −1; otherwise sums at
         * most one field and caches it.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (pingTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, pingTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every handled case returns or falls through to one that returns; the switch has no
         * default, so unknown request kinds reach the throw after it.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PingInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PingInfo other = (PingInfo) arg1;
                    pingTime_ = visitor.visitLong(pingTime_ != 0L,
                            pingTime_,
                            other.pingTime_ != 0L,
                            other.pingTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // The block has no return after its loop, so control falls into
                // GET_DEFAULT_INSTANCE below and returns DEFAULT_INSTANCE; the parsed value stays
                // in this.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // This break leaves only the inner switch; setting done is what
                                // ends the while loop.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Field 1 varint; a repeated occurrence keeps the last value.
                                case 8: {
                                    pingTime_ = input.readUInt64();
                                    break;
                                }
                                // Skips fields this message does not define; only an end-group tag
                                // makes skipField return false and stop the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Serves both a direct request and the fall-through from the merge loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PingInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any request kind without a case above.
            throw new UnsupportedOperationException();
        }

        /**
         * Builder over one PingInfo; setPingTime and clearPingTime copy before writing.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PingInfo, Builder> implements PingInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getPingTime() {
                return ((PingInfo) this.instance).getPingTime();
            }

            /**
             * Stores any long; the built message encodes it as an unsigned varint.
             */
            public Builder setPingTime(long value) {
                copyOnWrite();
                ((PingInfo) this.instance).setPingTime(value);
                return this;
            }

            public Builder clearPingTime() {
                copyOnWrite();
                ((PingInfo) this.instance).clearPingTime();
                return this;
            }
        }

        static {
            // Freezes the default instance once the class is initialized.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface UpgradeInfoOrBuilder extends MessageLiteOrBuilder {
        long getUpgradeTime();
    }

    /**
     * Single uint64 message holding upgradeTime at field 1, laid out exactly like PingInfo; the
     * two encode identically.
     */
    public static final class UpgradeInfo extends GeneratedMessageLite<UpgradeInfo, UpgradeInfo.Builder> implements UpgradeInfoOrBuilder {
        public static final int UPGRADETIME_FIELD_NUMBER = 1;
        private static final UpgradeInfo DEFAULT_INSTANCE = new UpgradeInfo();
        private static volatile Parser<UpgradeInfo> PARSER;
        /**
         * Zero means unset; negative values stand for uint64 values of 2^63 and above.
         */
        private long upgradeTime_;

        private UpgradeInfo() {
        }

        public static UpgradeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpgradeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpgradeInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpgradeInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpgradeInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UpgradeInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UpgradeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpgradeInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getUpgradeTime() {
            return upgradeTime_;
        }

        private void setUpgradeTime(long value) {
            upgradeTime_ = value;
        }

        private void clearUpgradeTime() {
            upgradeTime_ = 0L;
        }

        /**
         * upgradeTime 300 gives 08 AC 02, three bytes; zero gives nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (upgradeTime_ != 0L) {
                output.writeUInt64(1, upgradeTime_);
            }
        }

        /**
         * Cached after the first call; the writeTo example sums to 3.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (upgradeTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, upgradeTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Braced-case dispatcher; request kinds without a case reach the throw at the end.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpgradeInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UpgradeInfo other = (UpgradeInfo) arg1;
                    upgradeTime_ = visitor.visitLong(upgradeTime_ != 0L,
                            upgradeTime_,
                            other.upgradeTime_ != 0L,
                            other.upgradeTime_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // The merge loop falls out of this block into GET_DEFAULT_INSTANCE, which supplies
                // the return value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Field 1 varint, last occurrence wins.
                                case 8: {
                                    upgradeTime_ = input.readUInt64();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached directly or by falling through from the merge loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UpgradeInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any request kind not listed in the switch.
            throw new UnsupportedOperationException();
        }


        static {
            // Freezes the default instance after its initializer.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder over one UpgradeInfo; changes copy first, so messages already built keep their
         * values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UpgradeInfo, Builder> implements UpgradeInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUpgradeTime() {
                return ((UpgradeInfo) this.instance).getUpgradeTime();
            }

            /**
             * Chainable; the value is stored as raw 64 bits.
             */
            public Builder setUpgradeTime(long value) {
                copyOnWrite();
                ((UpgradeInfo) this.instance).setUpgradeTime(value);
                return this;
            }

            public Builder clearUpgradeTime() {
                copyOnWrite();
                ((UpgradeInfo) this.instance).clearUpgradeTime();
                return this;
            }
        }
    }
}
