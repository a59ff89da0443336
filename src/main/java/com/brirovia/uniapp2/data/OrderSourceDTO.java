/*
 * Holds three int values, each with a getter and setter that read or write it directly; every
 * value reads 0 until its setter is called.
 */
package com.brirovia.uniapp2.data;

public class OrderSourceDTO {

    private int mine;
    private int salesperson;
    private int others;

    public int getMine() {
        return mine;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }

    public int getSalesperson() {
        return salesperson;
    }

    public void setSalesperson(int salesperson) {
        this.salesperson = salesperson;
    }

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }
}
