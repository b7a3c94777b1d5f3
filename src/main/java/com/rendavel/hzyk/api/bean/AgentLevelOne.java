/*
 * Holds a list of agent records; every record field, counts and balance included, is kept as a
 * string with no parsing or checks.
 */
package com.rendavel.hzyk.api.bean;

import java.util.List;

public class AgentLevelOne {
    /**
     * Stays null until setRecords runs or a parser fills it, so iterating it needs a null check.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String tenantId;
        private String username;
        /**
         * childAgentCount, carOnlineCount and loginUserBalance are text, so a caller must parse
         * them before comparing or summing them; as strings, "10" sorts before "9".
         */
        private String childAgentCount;
        private String carOnlineCount;
        private String loginUserBalance;
        /**
         * avatar is stored as the raw string received; nothing here loads or checks it.
         */
        private String avatar;

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getChildAgentCount() {
            return childAgentCount;
        }

        public void setChildAgentCount(String childAgentCount) {
            this.childAgentCount = childAgentCount;
        }

        public String getCarOnlineCount() {
            return carOnlineCount;
        }

        public void setCarOnlineCount(String carOnlineCount) {
            this.carOnlineCount = carOnlineCount;
        }

        public String getLoginUserBalance() {
            return loginUserBalance;
        }

        public void setLoginUserBalance(String loginUserBalance) {
            this.loginUserBalance = loginUserBalance;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
