package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A group-buy (tuan/detail, tuan/tuan_info) or one row of the group-buy lists: the product, the
 * items (team size and price), stock and seconds left, the open teams and the named team; a row
 * carries its price, team and state.
 */
public class TuanModal {
    private String tuan_id;
    private String team_id;
    private String name;
    private String image;
    private String price;
    private String original_price;
    private String status;
    private String info;
    private int stock;
    private long seconds;
    private List<Item> items;
    private List<Team> teams;
    private Team team;

    public String getTuan_id() { return tuan_id; }
    public String getTeam_id() { return team_id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getOriginal_price() { return original_price; }
    public String getStatus() { return status; }
    public String getInfo() { return info; }
    public int getStock() { return stock; }
    public long getSeconds() { return seconds; }
    public List<Item> getItems() { return items; }
    public List<Team> getTeams() { return teams; }
    public Team getTeam() { return team; }

    /** A team size and its price per piece. */
    public static class Item {
        private String item_id;
        private int people;
        private String price;

        public String getItem_id() { return item_id; }
        public int getPeople() { return people; }
        public String getPrice() { return price; }
    }

    /** A team: its item and price, members' names, how many are still needed, its state. */
    public static class Team {
        private String team_id;
        private String item_id;
        private String price;
        private List<String> members;
        private int need;
        private String status;

        public String getTeam_id() { return team_id; }
        public String getItem_id() { return item_id; }
        public String getPrice() { return price; }
        public List<String> getMembers() { return members; }
        public int getNeed() { return need; }
        public String getStatus() { return status; }
    }
}
