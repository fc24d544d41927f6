package br.edu.up.conv.cancela.tarifa.impl;

/**
 * The message the fare server sends in its JSON body when it refuses a look-up.
 */
public class Mensagem {

    private String descricao;

    public String getDescricao() {
        return descricao;
    }
}
