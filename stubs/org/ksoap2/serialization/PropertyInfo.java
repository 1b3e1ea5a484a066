// Stand-in for the ksoap2 client, which no registry reachable here serves: one request argument.
package org.ksoap2.serialization;

public class PropertyInfo {
	String name;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/** Every value is written as its text, so the type needs no keeping. */
	public void setType(Object type) {
	}
}
