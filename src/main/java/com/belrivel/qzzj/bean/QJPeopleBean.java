/*
 * Holds a person as four strings, id, name, img and type, each with a getter and a setter, so it
 * can be built and changed by hand. No field has a default, so any field never set stays null.
 */
package com.belrivel.qzzj.bean;

public class QJPeopleBean {

    private String id;
    private String name;
    private String img;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
