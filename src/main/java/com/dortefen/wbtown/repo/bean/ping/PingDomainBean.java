/*
 * Mutable holder with no logic: getters return exactly what the setters stored, so the domain list
 * is shared by reference and stays null until set, and an unset ping_limit reads as 0.
 */
package com.dortefen.wbtown.repo.bean.ping;

import java.util.List;

/**
 * Domains to ping for the network diagnosis; ping_limit is the ping count per domain.
 */
public class PingDomainBean {

    private String case_id;
    private List<String> domain_list;
    private int ping_limit;

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public List<String> getDomain_list() {
        return domain_list;
    }

    public void setDomain_list(List<String> domain_list) {
        this.domain_list = domain_list;
    }

    public int getPing_limit() {
        return ping_limit;
    }

    public void setPing_limit(int ping_limit) {
        this.ping_limit = ping_limit;
    }
}
