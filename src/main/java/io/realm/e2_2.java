/*
 * Declares no-argument String and boolean readers beside single-argument void writers.
 */
package io.realm;

public interface e2_2 {

    public String f();

    public void e3(String new_value);

    public boolean l();

    public void Q3(boolean new_value);

    public String Q1();

    public void g(String new_value);


}
