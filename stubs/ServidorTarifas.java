// Stand-in for the fare server: java stubs/ServidorTarifas.java

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

/**
 * Answers GET /pedagio/api/categorias/{categoria} on localhost:9090 from stubs/tarifas.properties.
 */
public class ServidorTarifas {

    private static final String CAMINHO = "/pedagio/api/categorias/";

    public static void main(String[] args) throws Exception {
        Properties tarifas = new Properties();
        tarifas.load(new FileInputStream("stubs/tarifas.properties"));
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", 9090), 0);
        servidor.createContext(CAMINHO, troca -> {
            String categoria = troca.getRequestURI().getPath().substring(CAMINHO.length());
            String valor = tarifas.getProperty(categoria);
            byte[] corpo = (valor != null ? "{\"valor\": " + valor + "}"
                    : "{\"descricao\": \"Categoria " + categoria + " sem tarifa.\"}").getBytes("UTF-8");
            troca.getResponseHeaders().set("Content-Type", "application/json");
            troca.sendResponseHeaders(valor != null ? 200 : 404, corpo.length);
            troca.getResponseBody().write(corpo);
            troca.close();
        });
        servidor.start();
        System.out.println("Servidor de tarifas na porta 9090");
    }
}
