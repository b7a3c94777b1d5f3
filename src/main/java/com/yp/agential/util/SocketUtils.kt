/*
 * Exchanges hex-encoded UDP datagrams with a vehicle endpoint. Construction launches an IO
 * coroutine that binds local port 8899, schedules a receive loop and then starts a one-second
 * heartbeat. The receive loop turns each datagram into lowercase hex for the listener. sendMsg
 * turns hex text back into bytes with getHexBytes. onDestroy cancels both jobs and closes the
 * socket.
 */
package com.yp.agential.util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class SocketUtils(listener: OnMsgReturnedListener) {

    private val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(8)
    private var socket: DatagramSocket? = null
    private var receiveTask: ScheduledFuture<*>? = null
    private var xtTask: ScheduledFuture<*>? = null

    init {
        //开启UDP线程
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.w("SocketUtils", "创建Socket")
                //绑定本地端口8899
                socket = DatagramSocket(8899)
                Log.w("SocketUtils", "连接成功！")
                val buffer = ByteArray(1024)
                // Each run blocks in receive, and the next run starts one second after it returns,
                // so runs never overlap on the shared buffer.
                receiveTask = scheduledExecutor.scheduleWithFixedDelay({
                    Log.w("SocketUtils", "开始接收数据...")
                    //设置一个接收的数据包，起始就是一个字节数组
                    val packet = DatagramPacket(buffer, buffer.size)
                    try {
                        //会阻塞，直到返回数据
                        socket?.receive(packet)
                        val msg = byte2hex(packet.data, packet.length)
                        // A zero-length datagram gives an empty string and is not passed on.
                        if (msg.isNotEmpty())
                            //接收数据后主动回调
                            listener.onMsgReturned(msg)
                        Log.w("SocketUtils", "接收数据: $msg")
                    } catch (ex: Exception) {
                        Log.w("SocketUtils", "接收数据错误: ${ex.message}")
                    }
                }, 0, 1000, TimeUnit.MILLISECONDS)
            } catch (ex: SocketException) {
                Log.w("SocketUtils", "Socket SocketException错误: ${ex.message}")
            } catch (ex: IOException) {
                Log.w("SocketUtils", "Socket IOException错误: ${ex.message}")
            }
            // Runs even when binding failed; socket then stays null and each send does nothing.
            initXTTask()
        }
    }

    fun onDestroy() {
        if (xtTask != null) {
            xtTask?.cancel(true)
            xtTask = null
        }
        if (receiveTask != null) {
            receiveTask?.cancel(true)
            receiveTask = null
        }
        if (socket != null && !socket!!.isClosed) socket?.close()
        Log.w("SocketUtils", "Socket关闭")
    }

    fun sendMsg(msg: String) {
        try {
            val buffer = getHexBytes(msg)
            // the setting hzyk.vehicle (host:port) points the link at another vehicle address
            val address = System.getProperty("hzyk.vehicle", "$SERVER_IP:$SERVER_PORT")
            val packet = DatagramPacket(
                buffer, buffer.size,
                InetAddress.getByName(address.substringBeforeLast(':')), address.substringAfterLast(':').toInt()
            )
            socket?.send(packet)
        } catch (ex: IOException) {
            Log.w("SocketUtils", "Socket 发送数据错误: ${ex.message}")
        }
    }

    /**
     * 心跳线程,保持和服务器连接
     *
     */
    fun initXTTask() {
        xtTask = scheduledExecutor.scheduleWithFixedDelay({
            val i2: Array<Int> = arrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            // The command text from CMDUtils, built with sixteen zero values, gets 0d appended as
            // its final byte.
            sendMsg("${CMDUtils.getCMDString(UdpUtils.deviceId, 32, i2, 0, 0x1b, 0, 0)}0d")
        }, 0, 1000, TimeUnit.MILLISECONDS)
    }

    fun getHexBytes(str: String): ByteArray {
        // Two hex digits make one byte, so "0dff" becomes 0x0d and 0xff (stored as -1); an odd
        // last digit is dropped.
        val bytes = ByteArray(str.length / 2)
        var i = 0
        while (i < str.length / 2) {
            val subStr = str.substring(i * 2, i * 2 + 2)
            bytes[i] = subStr.toInt(16).toByte()
            i++
        }
        return bytes
    }

    fun byte2hex(data: ByteArray, length: Int): String {
        val sb = StringBuilder()
        for (b in data) {
            sb.append(byteTo16String(b))
        }
        // data is the whole 1024-byte buffer, so all of it is converted and only the first
        // length*2 digits are kept; with length 2 and bytes 0x0d and 0xff the result is "0dff".
        return sb.toString().replace(" ".toRegex(), "").substring(0, length * 2)
    }

    fun byteTo16String(b: Byte): String {
        val sb = StringBuilder()
        // Negative bytes add 256, so -1 gives ff, and 1 to 15 get a leading zero, so 10 gives 0a;
        // each byte yields two digits.
        if (b < 0) {
            sb.append(Integer.toHexString(b + 256)).append(" ")
        } else if (b.toInt() == 0) {
            sb.append("00 ")
        } else if (b <= 0xF) {
            sb.append("0")
            sb.append(Integer.toHexString(b.toInt())).append(" ")
        } else {
            sb.append(Integer.toHexString(b.toInt())).append(" ")
        }
        return sb.toString()
    }

    interface OnMsgReturnedListener {
        fun onMsgReturned(msg: String?)
        fun onError(ex: Exception?)
    }

    companion object {
        const val SERVER_IP = "server.example"
        const val SERVER_PORT = 8898
    }
}
