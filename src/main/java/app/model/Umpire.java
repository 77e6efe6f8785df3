/*
 * Holds one match official as Gson reads it from a Fixture's Officials list. Only the names and
 * official type have getters; the initials and retirement flag are not exposed.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Umpire {
    @SerializedName("Initials")
    @Expose
    private String initials;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("UmpireType")
    @Expose
    private String umpireType;
    @SerializedName("HasRetired")
    @Expose
    private Boolean hasRetired;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returned as raw feed text.
     */
    public String getUmpireType() {
        return umpireType;
    }

}
