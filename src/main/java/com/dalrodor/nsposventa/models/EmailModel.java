/*
 * Carries one email's recipient list, subject and body.
 */
package com.dalrodor.nsposventa.models;

import java.util.List;

public class EmailModel {
    public List<String> Emails;
    public String Subject;
    public String Body;
}
