/*
 * Same shape as TeamDetails, with identical keys and getters; Fixture reads the home team into
 * this class. Gson fills each field from the key in its SerializedName annotation and leaves it
 * null when the key is missing, so getName and the other getters can return null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamInfo {
        @SerializedName("BattingBonus")
        @Expose
        private Double battingBonus;
        @SerializedName("BowlingBonus")
        @Expose
        private Double bowlingBonus;
        @SerializedName("BackgroundImageUrl")
        @Expose
        private String backgroundImageUrl;
        @SerializedName("TeamColor")
        @Expose
        private String teamColor;
        @SerializedName("TeambadgeImageUrl")
        @Expose
        private String teambadgeImageUrl;
        @SerializedName("LogoUrl")
        @Expose
        private String logoUrl;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("ShortName")
        @Expose
        private String shortName;
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * These flags have no getter, so code outside this class cannot read the home, toss or
         * match-winner status through TeamInfo.
         */
        @SerializedName("IsHomeTeam")
        @Expose
        private Boolean homeTeam;
        @SerializedName("IsTossWinner")
        @Expose
        private Boolean tossWinner;
        @SerializedName("IsMatchWinner")
        @Expose
        private Boolean matchWinner;
        @SerializedName("IsActive")
        @Expose
        private Boolean active;

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public String getShortName(){
            return shortName;
        }

        public Integer getId() {
            return id;
        }

    }
