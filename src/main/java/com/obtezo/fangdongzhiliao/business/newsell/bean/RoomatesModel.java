/*
 * Holds one roommate's details as plain text fields, sex and horoscope included, with getter and
 * setter pairs and no checks, so any string or null is kept as given. Because the class is
 * Serializable, a single entry or an ArrayList of entries can be put into an Intent or Bundle.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;

/**
 * One roommate of a shared rental.
 */
public class RoomatesModel implements Serializable {
    private String name;
    private String sex;
    private String profession;
    private String horoscope;
    private String character;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHoroscope() {
        return horoscope;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
