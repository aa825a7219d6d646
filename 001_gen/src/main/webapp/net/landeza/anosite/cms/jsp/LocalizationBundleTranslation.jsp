<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><c:out value="${message}"/></p>
<form method="post" action="asgLocalizationBundleTranslationView">
<p>Copy the messages of all bundles from <select name="pSrcLang"><c:forEach var="lang" items="${languages}"><option>${lang}</option></c:forEach></select>
to <select name="pDestLang"><c:forEach var="lang" items="${languages}"><option>${lang}</option></c:forEach></select> <button>Copy</button></p>
</form>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
