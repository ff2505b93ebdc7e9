package nl.melnobex.ilos.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParserTest {

    private static void assertParsed(String scanned, Type type, String scan) {
        Parser parser = new Parser(scanned);
        assertEquals(scanned, type, parser.getSymbologie());
        assertEquals(scanned, scan, parser.getScan());
    }

    @Test
    public void theSymbologyPrefixGivesTheTypeAndIsCutOff() {
        assertParsed("MSI12345", Type.MSI, "12345");
        assertParsed("EAN-138713783210918", Type.EAN13, "8713783210918");
        assertParsed("Code 39ABC1", Type.CODE39, "ABC1");
        assertParsed("Code 128A1B2C3", Type.CODE128, "A1B2C3");
        assertParsed("DataMatrix0123", Type.DATAMATRIX, "0123");
        assertParsed("Interleaved 2 of 566123456789012345678", Type.I2O5, "66123456789012345678");
    }

    @Test
    public void leadingControlCharactersAreTrimmedButTheEndStaysAsScanned() {
        assertParsed("\u0002 QR Code{\"Type\":\"x\"}\r\n", Type.QRCODE, "{\"Type\":\"x\"}\r\n");
    }

    @Test
    public void anUnknownPrefixIsHarmless() {
        assertParsed("Foo 77 12345678", Type.UNKNOWN, "");
        assertParsed("AB", Type.UNKNOWN, "");
    }
}
