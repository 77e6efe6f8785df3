/*
 * Holds the ground a Fixture is played at, as Gson reads it. Coordinates stay as strings, and name
 * is the only field with a getter.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Venue {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    /**
     * Null when the Name key is absent from the Venue object.
     */
    public String getName() {
        return name;
    }

}
