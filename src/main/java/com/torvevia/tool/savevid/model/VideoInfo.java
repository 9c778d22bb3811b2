/*
 * Plain mutable record of one video: a name, a date, a size and a list of part strings, with no
 * checks on any value. VideoAdapter reads the date as epoch milliseconds and the size as bytes.
 * Unset fields stay null or 0.
 */
package com.torvevia.tool.savevid.model;

import java.util.ArrayList;

public class VideoInfo {
    private String name;
    private long date;
    private long size;
    private ArrayList<String> parts;

    public String getName() {
        return name;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParts(ArrayList<String> parts) {
        this.parts = parts;
    }

    public long getDate() {
        return date;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public ArrayList<String> getParts() {
        return parts;
    }
}
