/*
 * Holds a name and an age and orders instances by age alone, so different names of the same age
 * compare as 0; equals and hashCode use both fields, and a null Name makes them throw.
 */
package com.dalrodor.nsposventa;

class Person implements Comparable<Person> {
    public String Name;
    public int Age;

    public Person(String name, int age) {
        Name = name;
        Age = age;
    }

    public Integer getAge() {
        return Age;
    }

    public String getName() {
        return Name;
    }

    @Override
    public int compareTo(Person p) {
        return (this.getAge().compareTo(p.getAge()));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        if (o == this) return true;
        Person p = (Person) o;
        return Name.equals(p.Name) && Age == p.Age;
    }

    @Override
    public int hashCode() {
        return 31 * Name.hashCode() + Age;
    }


}
