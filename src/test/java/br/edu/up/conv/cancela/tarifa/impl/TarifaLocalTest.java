/*
 * Runs fare look-ups through TarifaLocal with no server, expecting null, and against a launched
 * stubs/ServidorTarifas.java process, checking one found fare and one refused category.
 */
package br.edu.up.conv.cancela.tarifa.impl;

import br.edu.up.conv.cancela.tarifa.Tarifa;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import static org.junit.Assert.*;

/**
 * Fare look-up against the fare server replacement in stubs/, and with no server.
 */
public class TarifaLocalTest {

    private final Tarifa tarifa = new TarifaLocal();

    @Test
    public void semServidorRetornaNulo() {
        // Expects null when nothing answers; the other test's waitFor lets its server exit first.
        assertNull(tarifa.buscarTarifaPorCategoria("Centro", "1"));
    }

    @Test
    public void consultaNoServidorDeTarifas() throws Exception {
        Process servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/ServidorTarifas.java").start();
        PrintStream original = System.out;
        try {
            // Blocks until the server prints its startup line, so no look-up runs before it
            // listens.
            new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine();
            assertEquals(13.6, tarifa.buscarTarifaPorCategoria("Centro", "2"), 0);
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            // Captures standard output to check the refusal message for category 9.
            System.setOut(new PrintStream(saida, true, "UTF-8"));
            assertNull(tarifa.buscarTarifaPorCategoria("Centro", "9"));
            assertTrue(saida.toString("UTF-8").contains("\nCategoria 9 sem tarifa."));
        } finally {
            System.setOut(original);
            servidor.destroy();
            // Waiting for exit frees port 9090 before another test runs.
            servidor.waitFor();
        }
    }
}
