// Stand-in for the ksoap2 client, which no registry reachable here serves: the SOAP 1.1 envelope.
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Only SOAP 1.1 is written, so the version needs no keeping. */
	public SoapEnvelope(int version) {
	}
}
