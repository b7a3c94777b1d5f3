package com.rendavel.hzyk.api.bean;

/**
 * Holds a single ipTransferServer value, which is null until set.
 */
public class IpConfigDataBean {
    private String ipTransferServer;

    public String getIpTransferServer() {
        return ipTransferServer;
    }

    public void setIpTransferServer(String ipTransferServer) {
        this.ipTransferServer = ipTransferServer;
    }
}
