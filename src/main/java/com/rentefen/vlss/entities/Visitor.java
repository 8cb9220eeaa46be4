package com.rentefen.vlss.entities;

/**
 * A visitor checked in or out. idNumber is a primitive, so it reads 0 before any number is set.
 */
public class Visitor
{
    private long idNumber;
    private String name;

    public long getIdNumber()
    {
        return idNumber;
    }

    public void setIdNumber(long idNumber)
    {
        this.idNumber = idNumber;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
