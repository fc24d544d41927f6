package br.edu.up.conv.cancela.tarifa;

import br.edu.up.conv.cancela.tarifa.impl.TarifaLocal;

/**
 * Example: prints the fare for the praça and category given as arguments.
 */
public class Exemplo {

    public static void main(String[] args) {
        Tarifa tarifa = new TarifaLocal();
        System.out.println("Tarifa retornada: " + tarifa.buscarTarifaPorCategoria(args[0], args[1]));
    }
}
