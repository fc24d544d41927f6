/*
 * Looks up a vehicle category's toll fee by an HTTP GET to a local REST service, returning the fee
 * or null. Each call builds its own JAX-RS client and closes it in finally. A non-200 reply is
 * handed to tratarMensagemRetorno, and any exception is printed; both end in null.
 */
package br.edu.up.conv.cancela.tarifa.impl;

import br.edu.up.conv.cancela.tarifa.Tarifa;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class TarifaLocal implements Tarifa {

    private static String URI_CATEGORIA = "http://localhost:9090/pedagio/api/categorias";

    @Override
    public Double buscarTarifaPorCategoria(String praca, String categoria) {
        Client client = null;
        try {
            System.out.print("Consultando tarifa para: praça: "
                    + praca +", categoria: " + categoria + "...");
            client = ClientBuilder.newClient();
            // The category becomes a path segment, so category "2" requests .../categorias/2. The
            // praça is only printed, never sent.
            Response response = client.target(URI_CATEGORIA)
                    .path(categoria)
                    .request(MediaType.APPLICATION_JSON)
                    .get();
            // Only status 200 counts as success; any other status falls through to the null
            // return.
            if (Response.Status.OK.getStatusCode() == response.getStatus()) {
                TarifaCategoria tarifaCategoria = response.readEntity(TarifaCategoria.class);
                Double valor = tarifaCategoria.getValor();
                System.out.println("Tarifa: R$"+valor);
                return valor;
            } else {
                System.out.println();
                tratarMensagemRetorno(response);
            }
        } catch (Exception e) {
            System.out.println("\nNão foi possível recuperar a tarifa. ERRO: " + e.getMessage());
        } finally {
            // This runs even when the try block returns a value, so the client is closed on every
            // path.
            if (client != null) client.close();
        }
        System.out.println("\nRetornando tarifa nula devido à falha na consulta.");
        return null;
    }

    /**
     * A body is read as Mensagem. An empty body is reported as "not found" whatever the status
     * was.
     */
    private static void tratarMensagemRetorno(Response response) {
        if (response.hasEntity()) {
            try  {
                Mensagem mensagem = response.readEntity(Mensagem.class);
                System.out.println(mensagem.getDescricao());
            } catch (Exception e) {
                System.out.println("Problema na comunicação: " + e.getMessage());
            }
        } else {
            System.out.println("Recurso não encontrado!");
        }
    }

}
