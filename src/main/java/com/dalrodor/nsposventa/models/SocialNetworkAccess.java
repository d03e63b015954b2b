/*
 * Holds an access record: its id, an access key string and an email; both constructors only assign
 * fields.
 */
package com.dalrodor.nsposventa.models;

public class SocialNetworkAccess {
    public String SocialNetworkAccessId;
    public String AccessKey;
    public String Email;

    public SocialNetworkAccess() {
    }

    public SocialNetworkAccess(String socialNetworkAccessId, String accessKey, String email) {
        SocialNetworkAccessId = socialNetworkAccessId;
        AccessKey = accessKey;
        Email = email;
    }
}
