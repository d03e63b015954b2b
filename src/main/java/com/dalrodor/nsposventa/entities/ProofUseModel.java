/*
 * Holds one proof-use entry: a numeric ID, a code, a name, and flags named for use by legal
 * entities and legal persons. The empty constructor leaves the strings null.
 */
package com.dalrodor.nsposventa.entities;

public class ProofUseModel {
    public int ProofUseId;
    public String Code;
    public boolean IsUsedByLegalEntity;
    public boolean IsUsedByLegalPerson;
    public String Name;

    public ProofUseModel() {

    }

    public ProofUseModel(int proofUseId, String code, boolean isUsedByLegalEntity, boolean isUsedByLegalPerson, String name) {
        ProofUseId = proofUseId;
        Code = code;
        IsUsedByLegalEntity = isUsedByLegalEntity;
        IsUsedByLegalPerson = isUsedByLegalPerson;
        Name = name;
    }
}
