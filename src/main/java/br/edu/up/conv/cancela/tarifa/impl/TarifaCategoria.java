package br.edu.up.conv.cancela.tarifa.impl;

/**
 * A vehicle category's fare, read from the fare server's JSON body.
 */
public class TarifaCategoria {

    private Double valor;

    public Double getValor() {
        return valor;
    }
}
