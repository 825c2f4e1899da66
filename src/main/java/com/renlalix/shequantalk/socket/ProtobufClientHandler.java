/*
 * Netty inbound handler that turns incoming protobuf packets into app actions and watches the
 * connection's lifecycle. The packet's event type picks a route: acks go to the ack manager, an
 * unauthorized disconnect stops the client and reports a token error, and logout reports a logout.
 * Any other event goes to the data listener on success status, or to the ack manager's error path
 * otherwise. After dispatch, every packet with a known event type is acknowledged to the server
 * with the config's token and version. Connection drops trigger a reconnect through the shared
 * client factory, and network state changes are reported through NotificationUtils.
 */
package com.renlalix.shequantalk.socket;

import com.renlalix.shequantalk.socket.client.ProtobufClientFactory;
import com.github.yi.chat.socket.model.client.SocketClientConfig;
import com.github.yi.chat.socket.model.common.AckClientManager;
import com.github.yi.chat.socket.model.common.AckInfo;
import com.github.yi.chat.socket.model.common.EventManager;
import com.github.yi.chat.socket.model.decoder.MessageCodec;
import com.github.yi.chat.socket.model.decoder.ProtobufCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.enums.ResponseStatus;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.github.yi.chat.socket.model.util.DateUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtobufClientHandler extends SimpleChannelInboundHandler<ProtobufPacket.PacketInfo> {
    private static final Logger logger = LoggerFactory.getLogger(ProtobufClientFactory.class);
    private final EventManager eventManager = EventManager.getEvent();
    private final MessageCodec protobufCodec = new ProtobufCodec();
    private final SocketClientConfig config;
    private final AckClientManager ackManager;
    private DataListener listener;

    /**
     * Leaves config and ackManager null with no listener; the three-argument constructor supplies
     * what channelRead0 reads.
     */
    public ProtobufClientHandler() {
        this.config = null;
        this.ackManager = null;
    }

    public ProtobufClientHandler(SocketClientConfig config, AckClientManager ack, DataListener listener) {
        this.config = config;
        this.ackManager = ack;
        this.listener = listener;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        logger.info("注册事件");
        super.channelRegistered(ctx);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        logger.info("取消注册事件");
        // Reports the network as lost whenever the channel leaves its event loop, before passing
        // the event on.
        NotificationUtils.INSTANCE.notifyNetError();
        super.channelUnregistered(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        logger.info("与服务器连接断开，尝试重新连接...");
        // Starts a new connection on the same event loop with a fresh Bootstrap each time the
        // channel goes inactive, including after exceptionCaught closes it.
        ProtobufClientFactory.getManager().onConnect(new Bootstrap(), ctx.channel().eventLoop());
        super.channelInactive(ctx);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        logger.info("userEventTriggered-》客户端循环心跳监测发送: {}", DateUtils.getDate());
        super.userEventTriggered(ctx, evt);
    }

    @Override
    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
        logger.info("channelWritabilityChanged");
        super.channelWritabilityChanged(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ProtobufPacket.PacketInfo packet) {
        Channel channel = ctx.channel();
        EventType eventType = EventType.findType(packet.getEventType());
        // Unknown event codes return here, before the AckInfo is built, so they are logged and
        // never acknowledged.
        if (eventType == null) {
            logger.info("channelRead0-》客户端收到来自({})的信息（EventType：{}）无效.", channel.remoteAddress(), packet.getEventType());
            return;
        }

        // The decoded object is used only for the log line; the dispatch below works on the raw
        // packet.
        Object rspObject = protobufCodec.decode(eventType.getReturnClass(), packet.getData());
        logger.info("channelRead0-》客户端收到来自({})的信息（EventType：{}，Data：{}）.", channel.remoteAddress(), packet.getEventType(), ProtobufPrinter.print(rspObject));
        AckInfo ack = new AckInfo(packet, channel);
        try {
            switch (eventType) {
                case Ack:
                    ackManager.onAck(protobufCodec, packet);
                    break;
                case Disconnect:
                    // Only an UnAuthorized status ends the session. The client is stopped (so the
                    // next login connects again) before the UI is told to log in again.
                    if (ResponseStatus.check(packet.getStatus(), ResponseStatus.UnAuthorized)) {
                        SocketClient.stop();
                        logger.error("当前用户Token无效，请求重新登录.");
                        NotificationUtils.INSTANCE.notifyTokenError();
                    }
                    break;
                case Logout:
                    NotificationUtils.INSTANCE.notifyLogout();
                    break;
                default:
                    // Without a listener the packet is dropped, yet the finally block still
                    // acknowledges it.
                    if (listener == null) break;
                    if (!ResponseStatus.check(packet.getStatus(), ResponseStatus.Success)) {
                        ackManager.onError(protobufCodec, packet);
                        break;
                    }
                    listener.onReceived(packet);
                    break;
            }
        } catch (Exception ex) {
            logger.error("ProtobufClientHandler.channelRead0 Error：{}", ex);
            ackManager.onError(protobufCodec, packet, ex.getMessage());
        } finally {
            // Runs on success, on error and for Ack packets alike, so each recognized packet is
            // acknowledged once.
            ack.sendAck(this.config.getAccessToken(), this.config.getVerionId());
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        logger.info("有新服务端（{}）连接接入。。。", ctx.channel().remoteAddress());
        // Does not call super, so the active event is not forwarded to later handlers in the
        // pipeline.
        NotificationUtils.INSTANCE.notifyNetAvailable();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
        // Closing the channel fires channelInactive, which starts the reconnect above.
        ctx.close();
    }
}
