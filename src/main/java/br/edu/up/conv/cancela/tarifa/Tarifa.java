package br.edu.up.conv.cancela.tarifa;

/**
 * Callers must handle a null fare, since TarifaLocal returns null on failure.
 */
public interface Tarifa {

    /**
     * Busca o valor da tarifa conforme a categoria do veículo.
     * @param praca praça consultada
     * @param categoria categoria do veículo
     * @return o valor da tarifa em reais
     */
    Double buscarTarifaPorCategoria(String praca, String categoria);
}
