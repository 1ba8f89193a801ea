package com.lorrifen.core;

public interface QuizApi {}
