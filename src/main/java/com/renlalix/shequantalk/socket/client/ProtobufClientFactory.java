/*
 * Singleton TCP client built on Netty that connects to the configured address, retries failed
 * connects every 10 seconds and sends protobuf packets with a header built from the config. run
 * sets up the connection through onConnect. A successful connect stores the channel and sends a
 * ping. send passes packet building to one worker thread and registers optional ack callbacks with
 * an ack manager that the pipeline initializer also holds. stop, close and terminate clear the
 * reconnect flag so pending retries end.
 */
package com.renlalix.shequantalk.socket.client;

import com.renlalix.shequantalk.socket.NotificationUtils;
import com.renlalix.shequantalk.socket.ProtobufClientInitializer;
import com.github.yi.chat.socket.model.client.SocketClientConfig;
import com.github.yi.chat.socket.model.common.AckClientCallback;
import com.github.yi.chat.socket.model.common.AckClientManager;
import com.github.yi.chat.socket.model.decoder.MessageCodec;
import com.github.yi.chat.socket.model.decoder.ProtobufCodec;
import com.renlalix.shequantalk.socket.enums.EventType;
import com.github.yi.chat.socket.model.listener.DataListener;
import com.sq.chat.socket.model.protobuf.ProtobufPacket;
import com.github.yi.chat.socket.model.util.DateUtils;
import com.google.protobuf.MessageLite;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtobufClientFactory {
    private final static Logger logger = LoggerFactory.getLogger(ProtobufClientFactory.class);
    /**
     * Created lazily under getManager's class lock, so concurrent first calls share one instance.
     */
    private volatile static ProtobufClientFactory manager = null;
    private DataListener dataListener;
    private final EventLoopGroup loopGroup = new NioEventLoopGroup();
    private final MessageCodec protobufCodec = new ProtobufCodec();
    private SocketClientConfig config = null;
    /**
     * Gate for reconnection: run sets it true, while stop and close set it false so a retry
     * already scheduled by onConnect returns without connecting.
     */
    private final AtomicBoolean autoConnection = new AtomicBoolean(true);
    /**
     * A single thread runs the send tasks, so packets are built and written in the order send was
     * called, off the caller's thread.
     */
    private final ExecutorService workerExecutor = Executors.newFixedThreadPool(1, r -> new Thread(r, "worker-"));
    /**
     * Assigned only in the connect listener on success and never cleared, so after a disconnect it
     * still refers to the dead channel and isConnected reports false.
     */
    private Channel channel = null;
    private ChannelFutureListener channelStopListener = new ChannelFutureListener() {
        @Override
        public void operationComplete(ChannelFuture future) {
            logger.warn("客户端已服务端断开!");
        }
    };
    /**
     * The same instance goes to ProtobufClientInitializer, so ack ids registered here can be
     * matched by the pipeline.
     */
    private AckClientManager ackManager = new AckClientManager();

    private ProtobufClientFactory() {
    }

    public static synchronized ProtobufClientFactory getManager() {
        if (manager == null) {
            manager = new ProtobufClientFactory();
        }
        return manager;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Connectivity is checked on the caller thread for an immediate error notice, then again
     * inside the task because the link may drop while the task waits in the queue; exceptions are
     * only logged.
     */
    public void send(EventType eventType, MessageLite reqObject, AckClientCallback callback) {
        if (!isConnected()) {
            logger.error("网络异常无法发送.");
            NotificationUtils.INSTANCE.notifyNetError();
            return;
        }
        workerExecutor.execute(() -> {
            if (!isConnected()) {
                logger.error("网络异常无法发送.");
                NotificationUtils.INSTANCE.notifyNetError();
                return;
            }
            try {
                ProtobufPacket.PacketInfo.Builder builder = ProtobufPacket.PacketInfo.newBuilder();
                ProtobufPacket.MessageHeader.Builder header = ProtobufPacket.MessageHeader.newBuilder();
                // Token and version are read from config when the packet is built, so a later
                // setAccessToken affects every packet sent after it.
                header.setAccessToken(config.getAccessToken());
                header.setVersionId(config.getVerionId());
                header.setNonce(DateUtils.getTime());
                header.setTs(DateUtils.addMinute(2));
                header.setAppId("Android");
                header.setAppVer("1.0.0");
                header.setDeviceId("YOUR_DEVICE_ID");
                header.setSign("YOUR_SIGN");
                builder.setHeader(header);
                builder.setEventType(eventType.getType());
                builder.setMsgId(101001L);
                builder.setNsp("");
                if (callback != null) {
                    // Reads the nsp already set on the builder, so this must stay after setNsp;
                    // without a callback the packet carries no ack id.
                    builder.setAckId(ackManager.registerAck(eventType, builder.getNsp(), callback));
                }
                builder.setStatus(0);
                // A null request sends the packet with no data field.
                if (null != reqObject) {
                    builder.setData(reqObject.toByteString());
                }
                channel.writeAndFlush(builder.build());
            } catch (Exception ex) {
                logger.error("发送数据异常：send：{}", ex);
            }
        });
    }

    /**
     * Requires config with a non-blank remote address and turns reconnection back on, so a client
     * that was stopped can connect again.
     */
    public void run() {
        if (this.config == null || StringUtils.isBlank(this.config.getRemoteAddress())) {
            logger.error("请配置Socket Client Config.");
            return;
        }
        autoConnection.set(true);
        this.onConnect(new Bootstrap(), loopGroup);
    }

    /**
     * Returns without action when reconnection is off, the bootstrap is null or a channel is
     * already connected; otherwise it configures the bootstrap and connects asynchronously.
     */
    public void onConnect(Bootstrap bootstrap, EventLoopGroup eventLoopGroup) {
        if (!autoConnection.get()) {
            logger.info("连接手动断开，不需要自动连接.");
            return;
        }

        if (bootstrap == null) {
            logger.error("连接Bootstrap对应不能为空.");
            return;
        }
        if (isConnected()) {
            return;
        }
        try {
            bootstrap.group(eventLoopGroup).channel(NioSocketChannel.class)
                    .option(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                    .option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE).handler(new ProtobufClientInitializer(this.config, this.ackManager, dataListener))
                    .remoteAddress(this.config.getRemoteAddress(), this.config.getPort());
            // Runs on the event loop when the connect attempt ends; each failure schedules another
            // onConnect 10 seconds later with a fresh Bootstrap, repeating until a connect
            // succeeds or autoConnection is false.
            bootstrap.connect().addListener((ChannelFuture futureListener) -> {
                final Channel channel = futureListener.channel();
                final EventLoop eventLoop = channel.eventLoop();
                if (!futureListener.isSuccess()) {
                    logger.warn("客户端已启动，与服务端({}:{})建立连接失败,10s之后尝试重连!",
                            this.config.getRemoteAddress(),
                            this.config.getPort());
                    eventLoop.schedule(() -> onConnect(new Bootstrap(), channel.eventLoop()), 10, TimeUnit.SECONDS);
                } else {
                    // The channel is stored before the ping below, because send's isConnected
                    // reads this field.
                    this.channel = channel;
                    logger.info("客户端已启动成功，开始登录服务端({}:{})", this.config.getRemoteAddress(),
                            this.config.getPort());
                    //发送心跳
                    this.send(EventType.Ping, ProtobufPacket.PingInfo.newBuilder().setPingTime(DateUtils.getTime()).build(), null);
                }
            });
        } catch (Exception ex) {
            logger.error("连接客户端失败,error：" + ex);
        }
    }

    /**
     * Does nothing when no connect has ever succeeded, and in that case leaves reconnection
     * enabled.
     */
    public void stop() {
        if (this.channel == null) {
            return;
        }
        try {
            this.autoConnection.set(false);
            this.channel.close().addListener(this.channelStopListener);
        } catch (Exception ex) {
            logger.error("停止客户端已服务端连接异常：{}", ex);
        }
    }

    /**
     * Shuts down the event loop group that run passes to every connect.
     */
    public void terminate() {
        try {
            this.stop();
            this.loopGroup.shutdownGracefully();
        } catch (Exception ex) {
            logger.error("结束客户端已服务端连接异常：{}", ex);
        }
    }

    /**
     * Unlike stop, it disables reconnection even when there is no channel, and it closes only a
     * channel that isConnected accepts.
     */
    public void close() {
        this.autoConnection.set(false);
        if (!isConnected()) {
            return;
        }
        try {
            this.channel.close().addListener(this.channelStopListener);
        } catch (Exception ex) {
            logger.error("关闭客户端已服务端连接异常：{}", ex);
        }
    }

    /**
     * All four must hold, so a channel whose outbound buffer is above Netty's write high-water
     * mark counts as not connected and send refuses it.
     */
    public boolean isConnected() {
        return this.channel != null && this.channel.isOpen() && this.channel.isActive() && this.channel.isWritable();
    }

    public void setConfig(SocketClientConfig config) {
        this.config = config;
    }

    /**
     * Ignored until setConfig has been called; it changes the shared config object in place.
     */
    public void setAccessToken(String accessToken) {
        if (this.config == null) {
            return;
        }
        this.config.setAccessToken(accessToken);
    }

    /**
     * Returns an empty string when no config is set.
     */
    public String getAccessToken() {
        if (this.config == null) {
            return "";
        }
        return this.config.getAccessToken();
    }
}
