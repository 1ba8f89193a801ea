package com.lorrifen.core;

public interface QuizStorage {}
